/*
 * Shows custom edge-lighting themes as preview cards and reports taps back through
 * GetPositionInterface. Each bind reads the ThemeModel at the row and draws it at a quarter scale
 * in createThemeUsingValues. It then decides whether row 0 is the create prompt and whether a
 * green tick marks the row. The tick depends on state outside the list: the model's set flag, plus
 * whether the live wallpaper is applied or WindowManagerService is running. A long press records
 * the row in selectedTheme for other code to read.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordavo.edgecolor.livewallpaper.notificationlight.CustomViews.CustomBackgroundView;
import com.dordavo.edgecolor.livewallpaper.notificationlight.CustomViews.CustomEdgesLightView;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Intefaces.GetPositionInterface;
import com.dordavo.edgecolor.livewallpaper.notificationlight.R;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Service.WindowManagerService;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.ThemeModel;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.Utils;

import java.util.List;

public class CustomThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context myContext;
    /**
     * Index of the row last long-pressed; it stays 0 until one is.
     */
    public int selectedTheme = 0;
    public boolean isTemplate;
    public GetPositionInterface listenerPosition;
    private List<ThemeModel> customThemeArrayList;

    public CustomThemeAdapter(List<ThemeModel> list, Context context, boolean isTemplate, GetPositionInterface listenerGetPosition) {
        customThemeArrayList = list;
        listenerPosition = listenerGetPosition;
        myContext = context;
        this.isTemplate = isTemplate;
    }

    public void updateList(List<ThemeModel> itemModels) {
        customThemeArrayList = itemModels;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new GetViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.custom_theme_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindData(holder, position);
    }

    @Override
    public int getItemCount() {
        return customThemeArrayList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // One view type for every row, so the check in bindData always passes.
        return 0;
    }

    private void bindData(@NonNull RecyclerView.ViewHolder holder, final int i) {
        if (getItemViewType(i) != 1) {
            GetViewHolder viewHolder = (GetViewHolder) holder;
            final ThemeModel themeModel = customThemeArrayList.get(i);
            createThemeUsingValues(viewHolder, i, themeModel);
            // Row 0 becomes a create entry when its model is not custom, and the prompt replaces
            // the title. Because of the && order, getIsCustom is read only for row 0, and there it
            // must not be null. Both branches set both views because holders are recycled between
            // rows.
            if (i == 0 && themeModel.getIsCustom().equals("false")) {
                viewHolder.pressToCreate.setVisibility(View.VISIBLE);
                viewHolder.customThemeText.setVisibility(View.GONE);
            } else {
                viewHolder.pressToCreate.setVisibility(View.GONE);
                viewHolder.customThemeText.setVisibility(View.VISIBLE);
            }

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Sends the index captured at bind time; updateList's notifyDataSetChanged
                    // rebinds rows, so the captured index follows the new list.
                    listenerPosition.themePosition(i);
                }
            });

            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    // Writes the bound model's speed back onto the list item at i. That is the
                    // same object unless the list was swapped after binding.
                    customThemeArrayList.get(i).setBorderSpeed(themeModel.getBorderSpeed());
                    selectedTheme = i;
                    // Returning true consumes the long press, so the click listener does not also
                    // fire.
                    return true;
                }
            });


            // The tick needs the model flagged as set and the effect active through either the
            // wallpaper or the service; both Utils checks run on every bind.
            if (themeModel.isSetTheme() && (Utils.isLiveWallpaperApplied(myContext) || Utils.isMyServiceRunning(myContext, WindowManagerService.class))) {
                viewHolder.greenTick.setVisibility(View.VISIBLE);
            } else {
                // Hidden explicitly so a recycled holder does not keep a tick from an earlier row.
                viewHolder.greenTick.setVisibility(View.GONE);
            }
        }
    }

    public void createThemeUsingValues(@NonNull GetViewHolder viewHolder, int i, @NonNull ThemeModel themeModel) {
        int[] borderColor = {themeModel.getBorderColor1(), themeModel.getBorderColor2(), themeModel.getBorderColor3(), themeModel.getBorderColor4(), themeModel.getBorderColor5(), themeModel.getBorderColor6()};
        viewHolder.customThemeText.setText(themeModel.getThemeTitle());
        // Row 0 gets 4 in place of 14 as the fourth updateTheme argument, so the create card's
        // preview differs from the saved themes.
        if (i == 0) {
            viewHolder.customEdgesLightView.updateTheme(true, themeModel.getShape(), 0, 4, (themeModel.getBorderCornerTop() / 4), borderColor);
        } else {
            viewHolder.customEdgesLightView.updateTheme(true, themeModel.getShape(), 0, 14, (themeModel.getBorderCornerTop() / 4), borderColor);
        }
        // The first argument is false here, while the other theme adapters pass true.
        viewHolder.customImageView.changeBitmapTheme(false, themeModel.getBackgroundColor(), themeModel.getIsBackground(), themeModel.getBackgroundUri());
        viewHolder.customEdgesLightView.isRotation(themeModel.getRotate());
        // Hole, notch and infinity values are all divided by 4, so a notch height of 120 becomes
        // 30.
        viewHolder.customEdgesLightView.isChangeHole(true, (themeModel.getHoleXAxis() / 4), (themeModel.getHoleYAxis() / 4), (themeModel.getHoleRadiusXAxis() / 4), (themeModel.getHoleRadiusYAxis() / 4), (themeModel.getThemeHoleCorner() / 4), themeModel.getThemeHoleShape());
        viewHolder.customEdgesLightView.isChangeNotch(true, themeModel.isThemeNotchCheck(), (themeModel.getThemeNotchBottom() / 4), (themeModel.getThemeNotchHeight() / 4), (themeModel.getThemeNotchRadiusTop() / 4), (themeModel.getThemeNotchRadiusBottom() / 4), (themeModel.getThemeNotchTop() / 4));
        viewHolder.customEdgesLightView.isChangeInfinity(false, (themeModel.getThemeInfinityWidth() / 4), (themeModel.getThemeInfinityHeight() / 4), (themeModel.getThemeInfinityRadiusTop() / 4), (themeModel.getThemeInfinityRadiusBottom() / 4), themeModel.getThemeInfinityShape());
    }

    public static class GetViewHolder extends RecyclerView.ViewHolder {
        public ImageView greenTick;

        public TextView pressToCreate;
        public TextView customThemeText;
        public CustomEdgesLightView customEdgesLightView;
        public CustomBackgroundView customImageView;

        public GetViewHolder(@NonNull View itemView) {
            super(itemView);
            // All five ids must exist in custom_theme_item, since bindData writes to each view.
            greenTick = itemView.findViewById(R.id.green_tick);
            customThemeText = itemView.findViewById(R.id.txtCustom);
            customEdgesLightView = itemView.findViewById(R.id.itemLightings);
            customImageView = itemView.findViewById(R.id.itemCustomBg);
            pressToCreate = itemView.findViewById(R.id.pressToCreate);

        }
    }
}
