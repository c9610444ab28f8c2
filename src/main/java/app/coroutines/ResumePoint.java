package app.coroutines;

/** Where a suspended collection goes on. */
public class ResumePoint {
}
