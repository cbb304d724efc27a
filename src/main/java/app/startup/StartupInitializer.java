/*
 * Finds startup components listed as meta-data on InitializationProvider in the app manifest and
 * creates each one along with its dependencies, caching every result by class. A single
 * process-wide instance is obtained through getInstance, using double-checked locking on lock.
 * discoverAndInitialize reads the provider's meta-data, and discoverComponents keeps the keys
 * whose value equals the androidx_startup string and that name a ComponentInitializer.
 * initializeComponent then creates components depth-first, dependencies before dependents,
 * tracking the current chain to catch cycles. getComponent and getOrInitialize return cached
 * results or create them on demand under the lock.
 */
package app.startup;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import androidx.startup.InitializationProvider;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tracing.Tracer;

public final class StartupInitializer {

    public static final Object lock = new Object();

    /**
     * volatile so that the unlocked first check in getInstance sees a fully built instance.
     */
    public static volatile StartupInitializer instance;

    public final Context applicationContext;

    public final Set<Class<?>> discovered;

    public final Map<Class<?>, Object> initialized;

    public StartupInitializer(Context context) {
        // Keeps the application context rather than the caller's, so the singleton does not hold a
        // short-lived context such as an activity.
        applicationContext = context.getApplicationContext();
        discovered = new HashSet<>();
        initialized = new HashMap<>();
    }

    public static StartupInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StartupInitializer(context);
                }
            }
        }
        return instance;
    }

    /**
     * Discovers and initializes {@link ComponentInitializer}s mentioned in the AndroidManifest.xml.
     */
    public void discoverAndInitialize() {
        try {
            Tracer.beginSection("Startup");
            ComponentName provider = new ComponentName(
                    applicationContext.getPackageName(), InitializationProvider.class.getName());
            ProviderInfo providerInfo = applicationContext.getPackageManager()
                    .getProviderInfo(provider, PackageManager.GET_META_DATA);
            Bundle metadata = providerInfo.metaData;
            discoverComponents(metadata);
        } catch (PackageManager.NameNotFoundException exception) {
            // Thrown when this package declares no InitializationProvider; the trace section is
            // still closed by finally.
            throw new StartupException(exception);
        } finally {
            Tracer.endSection();
        }
    }

    /**
     * Discovers {@link ComponentInitializer} instances from the metadata.
     */
    @SuppressWarnings("unchecked")
    public void discoverComponents(Bundle metadata) {
        String startup = applicationContext.getString(StartupResources.androidx_startup);
        if (metadata != null) {
            try {
                Set<Class<?>> parents = new HashSet<>();
                Set<String> keys = metadata.keySet();
                for (String key : keys) {
                    String value = metadata.getString(key, null);
                    // Keys whose value does not equal the startup string are skipped without
                    // loading any class.
                    if (startup.equals(value)) {
                        Class<?> initializerClz = ComponentInitializer.class;
                        Class<?> component = Class.forName(key);
                        // Classes that do not implement ComponentInitializer are skipped silently;
                        // a key naming no loadable class aborts discovery with StartupException.
                        if (initializerClz.isAssignableFrom(component)) {
                            Class<? extends ComponentInitializer> componentClz =
                                    (Class<? extends ComponentInitializer>) component;
                            // Add this component to the set to be initialized.
                            discovered.add(componentClz);
                        }
                    }
                }
                // Initialize all components and their dependencies.
                for (Class<?> component : discovered) {
                    // One parents set is shared across this loop; it is empty again after each
                    // successful call because initializeComponent removes what it adds.
                    initializeComponent(component, parents);
                }
            } catch (ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        }
    }

    /**
     * Retrieves Component from the {@link ComponentInitializer}.
     */
    @SuppressWarnings("unchecked")
    public Object getOrInitialize(Class<?> component) {
        synchronized (lock) {
            Object instance = initialized.get(component);
            if (instance == null) {
                // A component whose create returned null comes through here again, but
                // initializeComponent then finds its key and returns the stored null without
                // creating it twice.
                instance = initializeComponent(component, new HashSet<>());
            }
            return instance;
        }
    }

    public final Object initializeComponent(Class<?> component, Set<Class<?>> parents) {
        Object result;
        boolean enabled = Tracer.isEnabled();
        try {
            if (enabled) {
                Tracer.beginSection(component.getSimpleName());
            }
            // parents holds the chain of components currently being created. Example: A depends on
            // B and B on A; A adds itself, B adds itself, B's request for A finds A here and
            // throws, and the caller receives that exception wrapped first by B's catch and then
            // by A's catch as StartupException.
            if (parents.contains(component)) {
                String message = String.format(
                        "Cannot initialize %s. Cycle detected.", component.getName());
                throw new IllegalStateException(message);
            }
            if (!initialized.containsKey(component)) {
                parents.add(component);
                try {
                    // Needs a no-argument constructor; any failure here, in the cast, or in create
                    // is wrapped in StartupException.
                    Object current = component.getDeclaredConstructor().newInstance();
                    ComponentInitializer initializer = (ComponentInitializer) current;
                    List<Class<?>> dependencies = initializer.dependencies();
                    // Resolve and initialize all dependencies.
                    if (!dependencies.isEmpty()) {

                        for (Class<?> clazz : dependencies) {
                            if (!initialized.containsKey(clazz)) {
                                initializeComponent(clazz, parents);
                            }
                        }
                    }
                    // Initialize the current Initializer, and add it to the list of initialized
                    // components.

                    result = initializer.create(applicationContext);
                    // Taking the class off the chain matters because discoverComponents reuses one
                    // parents set: if B stayed in it, a later top-level call for B would be
                    // reported as a cycle even though B is already cached.
                    parents.remove(component);
                    initialized.put(component, result);
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            } else {
                result = initialized.get(component);
            }
        } finally {
            Tracer.endSection();
        }
        return result;
    }



    /**
     * @param component The component class to retrieve
     * @return The initialized instance of {@code component}.
     */
    public Object getComponent(Class<?> component) {
        return getOrInitialize(component);

    }

    /**
     * @param component The component class to check
     * @return Whether {@code component} was discovered in the metadata.
     */
    public boolean isDiscovered(Class<?> component) {
        // True only for classes named in the manifest meta-data, not for ones created only as
        // dependencies or through getComponent.
        return discovered.contains(component);
    }
}
