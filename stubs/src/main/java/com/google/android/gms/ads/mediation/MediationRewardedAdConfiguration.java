// Stand-in for the host ads SDK (see README): the members that the adapters call, plainly.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

public class MediationRewardedAdConfiguration {
    private final Context context;
    private final Bundle serverParameters;
    private final Bundle mediationExtras;

    public MediationRewardedAdConfiguration(Context context, Bundle serverParameters, Bundle mediationExtras) {
        this.context = context;
        this.serverParameters = serverParameters;
        this.mediationExtras = mediationExtras;
    }

    public Bundle getMediationExtras() { return mediationExtras; }

    public Context getContext() { return context; }

    public Bundle getServerParameters() { return serverParameters; }
}
