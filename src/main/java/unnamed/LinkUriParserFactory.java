package unnamed;

import dagger.internal.Factory;

/**
 * Dagger factory that returns a new LinkUriParser from every get call; the static createParser
 * does the same outside injection.
 */
public final class LinkUriParserFactory implements Factory {
    static {
        new LinkUriParserFactory();
    }

    public static LinkUriParser createParser() {
        return new LinkUriParser();
    }

    @Override
    public final Object get() {
        return new LinkUriParser();
    }
}
