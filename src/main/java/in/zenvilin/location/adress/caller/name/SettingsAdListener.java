package in.zenvilin.location.adress.caller.name;

import android.content.Intent;

/**************Opens settings from the ad callback****************************************/
class SettingsAdListener extends com.google.android.gms.ads.a_2{
    final Foto_HomeActivity activity;
    SettingsAdListener(Foto_HomeActivity activity){
        this.activity=activity;
    }

    /**
     * Only c() acts: it opens PreferenceClass, then calls afterAdNavigation. a() and a(int)
     * are left empty.
     */
    @Override
    public void a() {

    }
    @Override
    public void a (int i){
    }
    @Override
    public void c(){
        activity.startActivity(new Intent(activity, PreferenceClass.class));
        activity.afterAdNavigation();
     }
}
