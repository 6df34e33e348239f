package app.base;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import checks.Preconditions;

import injector.HasInjector;
import injector.Injector;
import injector.InjectorDispatcher;

public abstract class InjectingActivity extends AppCompatActivity implements HasInjector {
    public InjectorDispatcher<Object> injector;

    @Override
    public final Injector<Object> androidInjector() {
        return this.injector;
    }

    /**
     * Injection must happen before super.onCreate, so injected fields are set before anything the
     * superclass call runs.
     */
    @Override
    public void onCreate(Bundle bundle) {
        Application application = getApplication();
        if (application instanceof HasInjector) {
            HasInjector hasInjector = (HasInjector) application;
            Injector<Object> androidInjector = hasInjector.androidInjector();
            // A null injector stops here with the application class in the message.
            Preconditions.checkNotNull(androidInjector, "%s.androidInjector() returned null", hasInjector.getClass());
            androidInjector.inject(this);
            super.onCreate(bundle);
            return;
        }
        // An application that does not implement HasInjector cannot start this activity. The error
        // names both classes.
        throw new RuntimeException(String.format("%s does not implement %s", new Object[]{application.getClass().getCanonicalName(), HasInjector.class.getCanonicalName()}));
    }
}
