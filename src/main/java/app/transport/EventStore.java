package app.transport;

/** Where the events wait to be uploaded. */
public class EventStore {
}
