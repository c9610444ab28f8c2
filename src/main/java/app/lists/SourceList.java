package app.lists;

import java.util.ArrayList;

/** A list that a holder copies. */
public class SourceList<E> extends ArrayList<E> {
}
