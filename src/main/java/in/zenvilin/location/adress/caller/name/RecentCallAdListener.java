package in.zenvilin.location.adress.caller.name;

import android.content.Intent;

/**************Opens recent calls from the ad callback****************************************/
class RecentCallAdListener extends com.google.android.gms.ads.a_2 {
    final Foto_HomeActivity activity;
    RecentCallAdListener(Foto_HomeActivity activity){
        this.activity=activity;
    }

    /**
     * Only c() acts: it opens Foto_Recent_CallActivity, then calls afterAdNavigation. a() and
     * a(int) are left empty.
     */
    @Override
    public void a() {

    }
    @Override
    public void a (int i){
    }
    @Override
    public void c() {
        activity.startActivity(new Intent(activity.getApplicationContext(), Foto_Recent_CallActivity.class));
        activity.afterAdNavigation();
    }
}
