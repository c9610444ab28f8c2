/*
 * A read-only list over the Matcher held in match.first, read live on every call; size is
 * groupCount plus one, so a pattern like (a)(b) gives three items, the whole match first.
 */
package app.text;

import app.dispatch.DelegatingHandler;

import java.util.AbstractList;
import java.util.regex.Matcher;

/** The group values of a match, group 0 first. */
public final class GroupList extends AbstractList<String> {
    private final DelegatingHandler match;

    public GroupList(DelegatingHandler match) {
        this.match = match;
    }

    @Override
    public String get(int index) {
        return ((Matcher) match.first).group(index);
    }

    @Override
    public int size() {
        return ((Matcher) match.first).groupCount() + 1;
    }
}
