// Stand-in for Glide's GlideSuppliers.memorize (under another name): asks its supplier once.
package lazy;

import callback.ResultCallback;

public class LazyValue {
    private final ResultCallback supplier;
    private Object value;

    public LazyValue(ResultCallback supplier) {
        this.supplier = supplier;
    }

    public synchronized Object get() {
        if (value == null) {
            value = supplier.get();
        }
        return value;
    }
}
