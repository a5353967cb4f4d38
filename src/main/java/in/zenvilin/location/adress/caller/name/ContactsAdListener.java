package in.zenvilin.location.adress.caller.name;

import android.content.Intent;

/***************Opens all contacts from the ad callback*****************************************/
class ContactsAdListener extends com.google.android.gms.ads.a_2 {
    final Foto_HomeActivity activity;
    ContactsAdListener(Foto_HomeActivity activity){
        this.activity=activity;
    }

    /**
     * Only c() acts: it opens Foto_All_ContactsActivity, then calls afterAdNavigation. a() and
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
        activity.startActivity(new Intent(activity.getApplicationContext(), Foto_All_ContactsActivity.class));
        activity.afterAdNavigation();
    }
}
