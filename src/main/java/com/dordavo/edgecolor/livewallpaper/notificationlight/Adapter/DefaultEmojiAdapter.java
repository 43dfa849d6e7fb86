/*
 * Lists emoji image sources as tappable cards, loading each one with Glide and tinting it white.
 * Taps go out through GetPositionInterface. The highlighted card is tracked in selectedPosition
 * and changes only when the owner calls update, so selection is a round trip through the listener.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Intefaces.GetPositionInterface;
import com.dordavo.edgecolor.livewallpaper.notificationlight.R;

import java.util.ArrayList;

public class DefaultEmojiAdapter extends RecyclerView.Adapter<DefaultEmojiAdapter.GetViewHolder> {

    public Context myContext;
    public GetPositionInterface listenerPosition;
    /**
     * NO_POSITION matches no row, so nothing starts highlighted.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Each entry is handed straight to Glide's load, so it must be a source Glide can load.
     */
    public ArrayList<String> emojiArrayList;

    public DefaultEmojiAdapter(Context context, GetPositionInterface getListenerPosition, ArrayList<String> arrayList) {
        this.emojiArrayList = arrayList;
        this.myContext = context;
        this.listenerPosition = getListenerPosition;

    }

    /**
     * Moves the highlight to position and rebinds every row. A click alone does not change the
     * highlight.
     */
    public void update(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.emojiArrayList.size();
    }

    /**
     * Swaps the reference and rebinds all rows. selectedPosition is kept, so it may then point at
     * a different emoji, or past the end of a shorter list.
     */
    public void updateList(ArrayList<String> arrayList) {
        this.emojiArrayList = arrayList;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public GetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new GetViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_emoji, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GetViewHolder holder, int position) {

        String emoji = this.emojiArrayList.get(position);
        Glide.with(this.myContext).load(emoji).into(holder.imageView);
        // Set on every bind, so each image is drawn white whatever colours it had.
        holder.imageView.setColorFilter(Color.WHITE);

        // Both branches set a background because a recycled card may still carry the selected one.
        if (this.selectedPosition == position) {
            holder.itemEmoji.setBackground(this.myContext.getResources().getDrawable(R.drawable.card_view_selected));
        } else {
            holder.itemEmoji.setBackground(this.myContext.getResources().getDrawable(R.drawable.card_view_unselected));
        }

        holder.itemEmoji.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Reports the position captured at bind time; the listener decides whether to call
                // update and move the highlight.
                DefaultEmojiAdapter.this.listenerPosition.themePosition(position);
            }
        });
    }

    public static class GetViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public CardView itemEmoji;

        public GetViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img1);
            itemEmoji = itemView.findViewById(R.id.emojeCardView);
        }
    }
}
