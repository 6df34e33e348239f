/*
 * Base activity that pulls its dependencies from the application's Android injector as it is
 * created, and exposes its own injector to child components. onCreate requires the Application to
 * implement HasAndroidInjector and to return a non-null injector. Otherwise it throws before the
 * activity finishes creating.
 */
package app.base;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Preconditions;

import dagger.android.HasAndroidInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

public abstract class InjectingActivity extends AppCompatActivity implements HasAndroidInjector {
    public DispatchingAndroidInjector<Object> injector;

    @Override
    public final AndroidInjector<Object> androidInjector() {
        return this.injector;
    }

    @Override
    public void onCreate(Bundle bundle) {
        Application application = getApplication();
        if (application instanceof HasAndroidInjector) {
            HasAndroidInjector hasInjector = (HasAndroidInjector) application;
            AndroidInjector<Object> androidInjector = hasInjector.androidInjector();
            Preconditions.checkNotNull(androidInjector, "%s.androidInjector() returned null", hasInjector.getClass());
            // Injecting before super.onCreate means fields are set before the framework's creation
            // steps, such as fragment restoration, run.
            androidInjector.inject(this);
            super.onCreate(bundle);
            return;
        }
        // An application that does not implement HasAndroidInjector cannot start this activity. The error
        // names both classes.
        throw new RuntimeException(String.format("%s does not implement %s", new Object[]{application.getClass().getCanonicalName(), HasAndroidInjector.class.getCanonicalName()}));
    }
}
