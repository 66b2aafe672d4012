package app.presentation.story;

/**
 * Every instance holds level 20, whichever constructor is used.
 */
public final class DefaultConfig {
    public final int level;

    public DefaultConfig() {
        this(0);
    }

    // The argument is ignored; the level is always 20.
    public DefaultConfig(int i) {
        this.level = 20;
    }
}
