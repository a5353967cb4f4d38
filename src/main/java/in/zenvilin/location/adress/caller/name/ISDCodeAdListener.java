package in.zenvilin.location.adress.caller.name;

import android.content.Intent;

/***************Opens ISD code from the ad callback****************************************/
class ISDCodeAdListener extends com.google.android.gms.ads.a_2{
    final Foto_HomeActivity activity;
    ISDCodeAdListener(Foto_HomeActivity activity){
        this.activity=activity;
    }

    @Override
    public void a() {

    }
    @Override
    public void a (int i){
    }
    /**
     * Only c() acts: it opens Foto_ISDCodeActivity, then calls afterAdNavigation. Both a()
     * overloads are empty.
     */
    @Override
    public void c(){
        activity.startActivity(new Intent(activity.getApplicationContext(), Foto_ISDCodeActivity.class));
        activity.afterAdNavigation();
	 }
}
