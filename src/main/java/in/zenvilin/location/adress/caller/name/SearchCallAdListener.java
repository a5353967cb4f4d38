package in.zenvilin.location.adress.caller.name;

import android.content.Intent;

class SearchCallAdListener extends com.google.android.gms.ads.a_2 {
    final Foto_HomeActivity activity;

    SearchCallAdListener(Foto_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(int i) {
    }

    /**
     * The Intent is built from the application context but started from the activity, so no
     * new-task flag is needed.
     */
    @Override
    public void c() {
        activity.startActivity(new Intent(activity.getApplicationContext(), Foto_Search_CallActivity.class));
        activity.afterAdNavigation();
    }
}
