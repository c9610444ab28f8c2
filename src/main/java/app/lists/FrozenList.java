package app.lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Copies that later changes to the source do not reach. */
public final class FrozenList {
    public static <E> List<E> copyOf(List<E> source) {
        return Collections.unmodifiableList(new ArrayList<>(source));
    }
}
