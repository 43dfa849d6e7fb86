/*
 * Binds a list of ThemeModel values into small preview cards, each with a title, a background view
 * and an edge-lighting view. onBindViewHolder hands off to bindData, which reads the model at the
 * row's position and passes it to createThemeUsingValues. That method scales the model's geometry
 * down to a quarter before pushing it into the preview views. The list is held by reference and
 * replaced wholesale by updateList, which rebinds every row.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class CommonUseThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public GetPositionInterface listenerPosition;
    /**
     * Replaced in the constructor and in updateList, and its size is the row count, so the list
     * passed in must not be null.
     */
    private List<ThemeModel> MostUseThemeList = new ArrayList<>();

    public CommonUseThemeAdapter(Context context, GetPositionInterface listenerGetPosition, List<ThemeModel> themModelList) {
        MostUseThemeList = themModelList;
        listenerPosition = listenerGetPosition;
        this.context = context;
    }

    /**
     * Takes the caller's list as is and redraws all rows; later changes made to that list show
     * only after another notify.
     */
    public void updateList(List<ThemeModel> itemModels) {
        MostUseThemeList = itemModels;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new GetViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.most_view_theme_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindData(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares one view type, so onCreateViewHolder always inflates the same layout
        // and the check in bindData always passes.
        return 0;
    }

    private void bindData(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != 1) {
            final ThemeModel themeModel = this.MostUseThemeList.get(position);
            GetViewHolder viewHolder = (GetViewHolder) holder;
            createThemeUsingValues(viewHolder, position, themeModel);
        }
    }

    /**
     * Each geometry value is divided by 4 to fit the card, so a hole X of 200 becomes 50. The
     * fourth updateTheme argument is fixed at 14 rather than read from the model. The six border
     * colours are passed as one array in order 1 to 6.
     */
    public void createThemeUsingValues(@NonNull GetViewHolder viewHolder, int i, @NonNull ThemeModel themeModel) {
        viewHolder.themeText.setText(themeModel.getThemeTitle());
        int[] borderColor = {themeModel.getBorderColor1(), themeModel.getBorderColor2(), themeModel.getBorderColor3(), themeModel.getBorderColor4(), themeModel.getBorderColor5(), themeModel.getBorderColor6()};
        viewHolder.customEdgesLightView.updateTheme(true, themeModel.getShape(), 0, 14, (themeModel.getBorderCornerTop() / 4), borderColor);
        viewHolder.themesImageView.changeBitmapTheme(true, themeModel.getBackgroundColor(), themeModel.getIsBackground(), themeModel.getBackgroundUri());
        viewHolder.customEdgesLightView.isChangeNotch(false, themeModel.isThemeNotchCheck(), (themeModel.getThemeNotchBottom() / 4), (themeModel.getThemeNotchHeight() / 4), (themeModel.getThemeNotchRadiusTop() / 4), (themeModel.getThemeNotchRadiusBottom() / 4), (themeModel.getThemeNotchTop() / 4));
        viewHolder.customEdgesLightView.isChangeInfinity(false, (themeModel.getThemeInfinityWidth() / 4), (themeModel.getThemeInfinityHeight() / 4), (themeModel.getThemeInfinityRadiusTop() / 4), (themeModel.getThemeInfinityRadiusBottom() / 4), themeModel.getThemeInfinityShape());
        viewHolder.customEdgesLightView.isChangeHole(true, (themeModel.getHoleXAxis() / 4), (themeModel.getHoleYAxis() / 4), (themeModel.getHoleRadiusXAxis() / 4), (themeModel.getHoleRadiusYAxis() / 4), (themeModel.getThemeHoleCorner() / 4), themeModel.getThemeHoleShape());
    }

    @Override
    public int getItemCount() {
        return MostUseThemeList.size();
    }

    public static class GetViewHolder extends RecyclerView.ViewHolder {
        public CustomEdgesLightView customEdgesLightView;
        public CustomBackgroundView themesImageView;
        public TextView themeText;

        public GetViewHolder(@NonNull View itemView) {
            super(itemView);
            // All three ids must exist in most_view_theme_item, since each bind writes to all
            // three views.
            customEdgesLightView = itemView.findViewById(R.id.itemLightingCommon);
            themesImageView = itemView.findViewById(R.id.itemCommonbg);
            themeText = itemView.findViewById(R.id.mostCommonTxt);
        }
    }
}
