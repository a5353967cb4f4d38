/*
 * Deletes the confirmed row. It moves the owner's cursor to the position captured for that row,
 * passes column 0 to deleteBlockedContact, and then refreshList rebuilds the list.
 */
package in.zenvilin.location.adress.caller.name;

import android.content.DialogInterface;
import android.widget.Toast;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    private final int position;
    final DeleteBlockListener host;
    DeleteConfirmListener(DeleteBlockListener host, final int position)
  {
      this.host=host;
    this.position = position;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    try{
        host.adapter.owner.cursor.moveToPosition(this.position);
        //Delete from db
        host.adapter.owner.database.deleteBlockedContact(host.adapter.owner.cursor.getString(0));
        //and update list
        host.adapter.owner.refreshList();}
    catch (Exception e){
        // A failure in the move, the read or the delete shows a toast and skips the refresh.
        Toast.makeText(host.adapter.owner.getActivity(),"exception at db.",Toast.LENGTH_SHORT).show();
    }
  }
}
