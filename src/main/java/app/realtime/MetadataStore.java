package app.realtime;

/** What the config client keeps between runs. */
public class MetadataStore {
}
