/*
 * Forwards its BindingSource unchanged to BaseBinding and exposes one shared TaskConfig built with
 * the value 3.
 */
package app.dispatch;

import app.config.TaskConfig;

public final class DefaultBinding extends BaseBinding {
    public static final TaskConfig DEFAULT_INSTANCE = new TaskConfig(3);

    public DefaultBinding(BindingSource bindingSource) {
        super(bindingSource);
    }
}
