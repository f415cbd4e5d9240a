package unnamed;

/**
 * Iterator over a flat key/value array that yields entries, keys or values
 * depending on [mode].
 */
public final class SwitchIterator extends ArrayPairIterator {
    public final byte mode;

    public SwitchIterator(byte type) {
        super();
        this.mode = type;
    }

    @Override
    public final Object next() {
        // items holds keys at even indices and values at odd ones, and every call advances index
        // by 2. Mode 0 yields entries, mode 1 yields keys, and any other mode yields values.
        switch (mode) {
            case 0:var idx = index;
                index = idx + 2;
                return new KeyValueEntry(items[idx], items[idx + 1], (byte) 0);
            case 1:idx = index;
                index = idx + 2;
                return items[idx];
            default:idx = index;
                index = idx + 2;
                return items[idx + 1];
        }
    }

}
