package com.admob.mobileads;

import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.ads.mediation.NativeMediationAdRequest;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/** Records the calls made on a listener or callback as "name(arguments)". */
public final class Calls {
    public final List<String> names = new ArrayList<>();
    public final List<Object[]> arguments = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <T> T of(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : System.identityHashCode(proxy);
            }
            names.add(method.getName());
            arguments.add(args == null ? new Object[0] : args);
            return answer;
        });
    }

    public <T> T of(Class<T> type) {
        return of(type, null);
    }

    public Object argument(String name) {
        return arguments.get(names.indexOf(name))[0];
    }

    /** A host request with the given keywords, location and child-directed tag. */
    public static NativeMediationAdRequest request(Set<String> keywords, Location location, int childDirected) {
        return new NativeMediationAdRequest() {
            public Set<String> getKeywords() { return keywords; }

            public Location getLocation() { return location; }

            public int taggedForChildDirectedTreatment() { return childDirected; }
        };
    }

    /**
     * Runs the main looper until this many calls have arrived (some arrive after the SDK's start on
     * another thread), 5 s at most.
     */
    public void await(int count) throws InterruptedException {
        for (int i = 0; i < 250 && names.size() < count; i++) {
            idle();
            Thread.sleep(20);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Override
    public String toString() {
        return names + " " + Arrays.deepToString(arguments.toArray());
    }
}
