package in.zenvilin.location.adress.caller.name;

import android.content.Intent;

/*****************Opens block list from the ad callback***************************************************/
class BlockAdListener extends com.google.android.gms.ads.a_2 {
    final Foto_HomeActivity activity;
    BlockAdListener(Foto_HomeActivity activity){
        this.activity=activity;
    }

    /**
     * Only c() acts: it opens Foto_Contact_BlockActivity, then calls afterAdNavigation. Both a()
     * overloads are empty.
     */
    @Override
    public void a() {
    }
    @Override
    public void a (int i){
    }
    @Override
    public void c() {
        activity.startActivity(new Intent(activity, Foto_Contact_BlockActivity.class));
        activity.afterAdNavigation();
    }
}
