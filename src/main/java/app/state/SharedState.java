/*
 * Keeps one reassignable static StateData reference and a fixed StateData constant built from
 * three nulls.
 */
package app.state;

import data.StateData;

/**
 * Holds shared static state.
 */
public abstract class SharedState {
    /**
     * Public and non-final, so it stays null until some caller assigns it.
     */
    public static StateData current;

    public static final StateData EMPTY = new StateData(
            null,
            null,
            null
    );
}
