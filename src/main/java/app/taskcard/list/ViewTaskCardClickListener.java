/*
 * Makes a card the selected one when its row's select button is pressed. It writes the card as
 * JSON to "TASKCARD_DATA", the key the adapter compares against for highlighting and the delete
 * listener clears. It then opens the card view with CLEAR_TOP, so an existing card view in the
 * task comes forward instead of a new copy stacking.
 */
package app.taskcard.list;

import android.content.Intent;
import android.view.View;

import lh.taskcard.module.task_cards.card.TaskCardViewActivity;
import lh.taskcard.module.task_cards.common.TaskCardDataVO;

public final class ViewTaskCardClickListener
implements View.OnClickListener {
    public final TaskCardAdapter adapter;
    public final TaskCardDataVO taskCard;

    public ViewTaskCardClickListener(TaskCardAdapter taskCardAdapter, TaskCardDataVO taskCardDataVO) {
        this.adapter = taskCardAdapter;
        this.taskCard = taskCardDataVO;
    }

    @Override
    public final void onClick(View view) {
        String storage = adapter.gson.toJson(taskCard);
        adapter.store.saveString(adapter.context, "TASKCARD", "TASKCARD_DATA", storage);
        Intent intent = new Intent(adapter.context, TaskCardViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        adapter.context.startActivity(intent);
    }
}
