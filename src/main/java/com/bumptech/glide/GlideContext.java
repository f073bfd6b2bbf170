/*
 * Wraps the application context and carries the shared components handed in at construction, such
 * as the registry, array pool, memory store and dispatch handler. A default transition options
 * object is built once for the whole class. Engine options are created on the first call to a()
 * under the instance lock and reused afterwards. The registry is read through a lazy wrapper each
 * time b() is called.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import callback.ResultCallback;
import config.TaskConfig;
import app.dispatch2.ActionHandler;
import factory.ManagerFactory;
import lazy.LazyValue;
import memory.MemoryStore;
import options.EngineOptions;
import pool.BufferPool;
import registry.ComponentRegistry;
import values.OptionValues;

import java.util.List;

public final class GlideContext extends ContextWrapper {
    public static final GenericTransitionOptions k;
    public final MemoryStore g;
    public final ActionHandler h;
    public final TaskConfig d;
    public final List e;
    public final ManagerFactory f;
    public final BufferPool c;
    public EngineOptions j;
    public final int i;
    public final ComponentRegistry a;
    public final LazyValue b;

    static {
        // This runs once when the class loads, so every GlideContext shares this one default
        // options object.
        GenericTransitionOptions options = new GenericTransitionOptions();
        options.m = OptionValues.defaultValue;
        k = options;
    }

    public GlideContext(Context context, ComponentRegistry glideRegistry, ResultCallback registrySupplier, BufferPool arrayPool, TaskConfig taskConfig, ManagerFactory requestManagerFactory, List list, MemoryStore memoryStore, ActionHandler dispatchUnit) {
        // Only the application context is kept as the base, so a shorter-lived context passed in
        // is not held by this wrapper.
        super(context.getApplicationContext());
        this.a = glideRegistry;
        this.c = arrayPool;
        this.d = taskConfig;
        this.e = list;
        this.f = requestManagerFactory;
        this.g = memoryStore;
        this.h = dispatchUnit;
        // The log level, fixed at 4 whatever the arguments.
        this.i = 4;
        // The registry supplier is wrapped lazily. b() casts the result to Registry and throws
        // ClassCastException if it is another type.
        this.b = new LazyValue(registrySupplier);
    }

    /**
     * The method is synchronized so that callers racing on the first call create only one
     * EngineOptions; later calls return the cached instance.
     */
    public final synchronized EngineOptions a() {
        if (this.j == null) {
            EngineOptions options = new EngineOptions();
            // The options are marked locked before they are stored in j and returned.
            options.locked = true;
            this.j = options;
        }
        return this.j;
    }

    public final Registry b() {
        return (Registry) this.b.get();
    }
}
