/*
 * Lists the built-in themes and names each row "Theme  n" from its position. Row 0 is drawn live
 * from its ThemeModel by createThemeUsingValues at about half scale. Rows 1 to 7 show fixed
 * drawables chosen by position and hide the live preview. A row shows a green tick when its model
 * is set: the first tick for row 0's layout and the second for the others. Taps report the row
 * through GetPositionInterface, and long presses store it in selectedTheme.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordavo.edgecolor.livewallpaper.notificationlight.CustomViews.CustomBackgroundView;
import com.dordavo.edgecolor.livewallpaper.notificationlight.CustomViews.CustomEdgesLightView;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Intefaces.GetPositionInterface;
import com.dordavo.edgecolor.livewallpaper.notificationlight.R;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.ThemeModel;

import java.util.ArrayList;
import java.util.List;

public class DefaultThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ThemeModel> themeArrayList = new ArrayList<>();
    /**
     * Index of the row last long-pressed; 0 until one is.
     */
    public int selectedTheme = 0;
    public GetPositionInterface listenerPosition;
    public Context myContext;

    public DefaultThemeAdapter(Context context, GetPositionInterface listenerGetPosition, List<ThemeModel> themModelList) {
        this.themeArrayList = themModelList;
        this.listenerPosition = listenerGetPosition;
        this.myContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new GetViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.default_theme_item, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one layout; the split between row 0 and the image rows is made by
        // visibility in bindData.
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindData(holder, position);
    }

    @Override
    public int getItemCount() {
        return themeArrayList.size();
    }

    private void bindData(@NonNull RecyclerView.ViewHolder holder, int i) {
        GetViewHolder viewHolder = (GetViewHolder) holder;
        final ThemeModel themeModel = themeArrayList.get(i);
        // The label comes from the position, not the model title, so row 0 reads "Theme  1" with
        // two spaces. Both text views get the same label.
        viewHolder.themeText.setText("Theme  " + (i + 1));
        viewHolder.defaultThemeText.setText("Theme  " + (i + 1));

        // Positions map to drawables out of sequence: row 2 shows ic_theme_5 and row 4 shows
        // ic_theme_3. Row 0 sets nothing because its image view is hidden below.
        switch (i) {
            case 0:
                break;
            case 1:
                try {
                    // An OutOfMemoryError while setting the drawable is caught and logged. The row
                    // then keeps whatever image the view held, and binding carries on. Each break
                    // leaves the switch on both paths, so cases never fall through.
                    viewHolder.defaultImages.setImageResource(R.drawable.ic_theme_2);
                    break;
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    break;
                }
            case 2:
                try {
                    viewHolder.defaultImages.setImageResource(R.drawable.ic_theme_5);
                    break;
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    break;
                }
            case 3:
                try {
                    viewHolder.defaultImages.setImageResource(R.drawable.ic_theme_4);
                    break;
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    break;
                }
            case 4:
                try {
                    viewHolder.defaultImages.setImageResource(R.drawable.ic_theme_3);
                    break;
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    break;
                }
            case 5:
                try {
                    viewHolder.defaultImages.setImageResource(R.drawable.ic_theme_6);
                    break;
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    break;
                }
            case 6:
                try {
                    viewHolder.defaultImages.setImageResource(R.drawable.ic_theme_7);
                    break;
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    break;
                }
            case 7:
                try {
                    viewHolder.defaultImages.setImageResource(R.drawable.ic_theme_8);
                    break;
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    break;
                }
        }
        // Row 0 swaps the static image for the live preview container. Visibility is set both ways
        // because holders are reused across positions.
        if (i == 0) {
            viewHolder.defaultThemeText.setVisibility(View.GONE);
            viewHolder.defaultImages.setVisibility(View.GONE);
            viewHolder.DefaultItemControl.setVisibility(View.VISIBLE);
            createThemeUsingValues(viewHolder, i, themeModel);
            // Row 0's tick sits in its own part of the layout, so greenTick1 is used here and
            // greenTick2 is always hidden.
            if (themeModel.isSetTheme()) {
                viewHolder.greenTick1.setVisibility(View.VISIBLE);
                viewHolder.greenTick2.setVisibility(View.GONE);
            } else {
                viewHolder.greenTick1.setVisibility(View.GONE);
                viewHolder.greenTick2.setVisibility(View.GONE);
            }
        } else {
            viewHolder.defaultThemeText.setVisibility(View.VISIBLE);
            viewHolder.defaultImages.setVisibility(View.VISIBLE);
            viewHolder.DefaultItemControl.setVisibility(View.GONE);
            // The other rows use greenTick2, and greenTick1 stays hidden.
            if (themeModel.isSetTheme()) {
                viewHolder.greenTick1.setVisibility(View.GONE);
                viewHolder.greenTick2.setVisibility(View.VISIBLE);
            } else {
                viewHolder.greenTick1.setVisibility(View.GONE);
                viewHolder.greenTick2.setVisibility(View.GONE);
            }
        }
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                // Copies the bound model's speed back onto the list item at i, which is the same
                // object unless the list was replaced after binding. Returning true keeps the
                // click from also firing.
                themeArrayList.get(i).setBorderSpeed(themeModel.getBorderSpeed());
                selectedTheme = i;
                return true;
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Sends the index captured at bind time to the listener.
                listenerPosition.themePosition(i);
            }
        });
    }

    /**
     * Scales by half, not the quarter used in the other theme adapters, except hole X and notch
     * top, which are divided by 3. For example, a hole X of 300 becomes 100, while a hole Y of 300
     * becomes 150. The second updateTheme argument is 9 here, where the other adapters pass 0.
     */
    public void createThemeUsingValues(@NonNull GetViewHolder viewHolder, int i, ThemeModel themeModel) {
        int[] borderColor = {themeModel.getBorderColor1(), themeModel.getBorderColor2(), themeModel.getBorderColor3(), themeModel.getBorderColor4(), themeModel.getBorderColor5(), themeModel.getBorderColor6()};
        // A title of "Theme1", in any letter case, gets a fixed 8 as the fourth updateTheme
        // argument; every other title uses the model's border size. getThemeTitle must not return
        // null here.
        if (themeModel.getThemeTitle().equalsIgnoreCase("Theme1")) {
            viewHolder.customEdgesLightView.updateTheme(false, themeModel.getShape(), 9, 8, (themeModel.getBorderCornerTop() / 2), borderColor);
        } else {
            viewHolder.customEdgesLightView.updateTheme(false, themeModel.getShape(), 9, (themeModel.getBorderSize()), (themeModel.getBorderCornerTop() / 2), borderColor);
        }
        viewHolder.customEdgesLightView.isChangeHole(true, themeModel.getHoleXAxis() / 3, (themeModel.getHoleYAxis() / 2), (themeModel.getHoleRadiusXAxis() / 2), (themeModel.getHoleRadiusYAxis() / 2), (themeModel.getThemeHoleCorner() / 2), themeModel.getThemeHoleShape());
        viewHolder.customEdgesLightView.isChangeNotch(true, themeModel.isThemeNotchCheck(), (themeModel.getThemeNotchBottom() / 2), (themeModel.getThemeNotchHeight() / 2), (themeModel.getThemeNotchRadiusTop() / 2), (themeModel.getThemeNotchRadiusBottom() / 2), (themeModel.getThemeNotchTop() / 3));
        viewHolder.customEdgesLightView.isChangeInfinity(false, (themeModel.getThemeInfinityWidth() / 2), (themeModel.getThemeInfinityHeight() / 2), (themeModel.getThemeInfinityRadiusTop() / 2), (themeModel.getThemeInfinityRadiusBottom() / 2), themeModel.getThemeInfinityShape());

        // The first argument is true, as in CommonUseThemeAdapter, while CustomThemeAdapter passes
        // false.
        viewHolder.customImageView.changeBitmapTheme(true, themeModel.getBackgroundColor(), themeModel.getIsBackground(), themeModel.getBackgroundUri());
    }

    public static class GetViewHolder extends RecyclerView.ViewHolder {
        public TextView defaultThemeText;
        public ImageView defaultImages;
        public TextView themeText;
        public LinearLayout DefaultItemControl;
        public CustomEdgesLightView customEdgesLightView;
        public CustomBackgroundView customImageView;
        public ImageView greenTick1;
        public ImageView greenTick2;

        public GetViewHolder(@NonNull View itemView) {
            super(itemView);

            // All eight ids must exist in default_theme_item, since bindData touches these views
            // on every row.
            defaultThemeText = itemView.findViewById(R.id.defaultText);
            DefaultItemControl = itemView.findViewById(R.id.defaultItemControl);
            defaultImages = itemView.findViewById(R.id.defaultImages);
            themeText = itemView.findViewById(R.id.themeText);
            customEdgesLightView = itemView.findViewById(R.id.itemLighting);
            customImageView = itemView.findViewById(R.id.backgroundImage);
            greenTick1 = itemView.findViewById(R.id.greenTick1);
            greenTick2 = itemView.findViewById(R.id.greenTick2);

        }
    }
}
