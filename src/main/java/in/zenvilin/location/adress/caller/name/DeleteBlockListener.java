package in.zenvilin.location.adress.caller.name;

import android.view.View;

/********************Called when we clicked delete in blocked call list
 *********in listview**.first Dialog popups to enquire the user the delete option was right***********/
class DeleteBlockListener implements View.OnClickListener {
    private final int position;
    final BlockListAdapter adapter;

    DeleteBlockListener(BlockListAdapter host, final int position)
  {
        this.adapter =host;
    this.position = position;
  }
  @Override
  public void onClick(View v) {
    // Nothing is deleted here. Deletion waits for OK in the confirmation dialog, and cancel does
    // nothing.
    try{
        android.app.AlertDialog.Builder alertDialog=new android.app.AlertDialog.Builder(adapter.owner.getActivity());
        alertDialog.setTitle("Delete");
        alertDialog.setMessage("Do you want to delete block contact?");
        // The position is passed on so the confirm step moves the cursor to the same row.
        alertDialog.setPositiveButton("ok", new DeleteConfirmListener(this,this.position));
        alertDialog.setNegativeButton("cancel", new DeleteCancelListener( this));
        android.app.AlertDialog alert=alertDialog.create();
        alert.show();
    }catch (Exception ex){

    }
  }
}
