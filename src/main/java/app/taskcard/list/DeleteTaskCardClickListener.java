/*
 * Removes one card from the saved list when a row's delete button is pressed. It filters the
 * stored "TASKCARD_LIST" by step key, hands the result to the adapter to redraw, and writes it
 * back. If the removed card was the selected one, it replaces "TASKCARD_DATA" with the first
 * remaining card, if any, and reopens the card view. The adapter creates one of these per bound
 * row, passing the row's card and the selection it read while binding.
 */
package app.taskcard.list;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import lh.taskcard.module.task_cards.card.TaskCardViewActivity;
import lh.taskcard.module.task_cards.common.TaskCardDataVO;
import lh.taskcard.module.task_cards.common.TaskCardListVO;

public final class DeleteTaskCardClickListener
implements View.OnClickListener {
    public final TaskCardAdapter adapter;
    /**
     * The card shown in the row this listener was attached to.
     */
    public final TaskCardDataVO taskCard;
    /**
     * The selected card as the adapter read it from "TASKCARD_DATA" when this row was bound.
     */
    public final TaskCardDataVO selectedCard;

    public DeleteTaskCardClickListener(TaskCardAdapter taskCardAdapter, TaskCardDataVO taskCardDataVO, TaskCardDataVO selectedCard) {
        this.adapter = taskCardAdapter;
        this.taskCard = taskCardDataVO;
        this.selectedCard = selectedCard;
    }

    @Override
    public final void onClick(View view) {
        String storedList = adapter.context.getSharedPreferences("TASKCARD", Context.MODE_PRIVATE).getString("TASKCARD_LIST", "");
        TaskCardListVO all = adapter.gson.fromJson(storedList, TaskCardListVO.class);
        TaskCardListVO remaining = new TaskCardListVO();
        // Cards are matched by step key, so every stored card sharing this card's key is dropped,
        // not just one; two cards with key "|G|D|O|M|T|" both disappear.
        for (TaskCardDataVO item : all.getTask_card_list()) {
            if (item.getStep_key().equals(taskCard.getStep_key())) continue;
            remaining.getTask_card_list().add(item);
        }
        // The adapter's list is swapped before notifyDataSetChanged so the rows redraw from the
        // filtered list, and the rebind gives each row fresh listeners.
        adapter.taskCards = remaining.getTask_card_list();
        adapter.notifyDataSetChanged();

        // Writing the smaller list back lets the five-card check in AddTaskCardClickListener see
        // the new count.
        String storage = adapter.gson.toJson(remaining);
        adapter.store.saveString(adapter.context, "TASKCARD", "TASKCARD_LIST", storage);

        // Deleting the selected card clears the selection, picks the first remaining card, if there
        // is one, and opens the card view; deleting another card keeps the selection.
        if (taskCard.getStep_key().equals(selectedCard.getStep_key())) {
            SharedPreferences.Editor editor = adapter.context.getSharedPreferences("TASKCARD", Context.MODE_PRIVATE).edit();
            // The old selection is removed first, so when no card remains "TASKCARD_DATA" stays
            // absent instead of still holding the deleted card.
            editor.remove("TASKCARD_DATA");
            editor.apply();
            if (remaining.getTask_card_list().size() != 0) {
                TaskCardDataVO item = remaining.getTask_card_list().get(0);
                String out = adapter.gson.toJson(item);
                adapter.store.saveString(adapter.context, "TASKCARD", "TASKCARD_DATA", out);
            }
            Intent intent = new Intent(adapter.context, TaskCardViewActivity.class);
            // CLEAR_TOP closes the screens above an existing card view in the task instead of
            // stacking a new one on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            adapter.context.startActivity(intent);
        }
    }
}
