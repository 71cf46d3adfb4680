// Stand-in for the ads SDK's internal presenter owner; holds the presenter set on it.
package com.google.android.gms.internal.ads;

import internal.AdPresenter;

public class b5 {
    public AdPresenter d;
}
