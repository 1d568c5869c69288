// Stand-in for the host ads SDK (see README): the members that the adapters call, plainly.
package com.google.android.gms.ads.mediation;

import android.location.Location;

import java.util.Set;

public interface MediationAdRequest {
    Set<String> getKeywords();

    Location getLocation();

    /** 1 for child-directed, 0 for not, -1 when unspecified. */
    int taggedForChildDirectedTreatment();
}
