package unnamed;

/** Stand-in for the emoji library's style holder (AXEmojiView), made for one kind of view. */
public final class Slot {
    public final int kind;

    public Slot(int kind) {
        this.kind = kind;
    }
}
