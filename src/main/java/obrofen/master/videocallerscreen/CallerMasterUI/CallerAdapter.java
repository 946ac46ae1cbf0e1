/*
 * Shows a list of CallerModelList entries, each as a tile with a name and a logo image. Tapping
 * the tile's button or the tile itself opens the entry's stored link with an ACTION_VIEW intent.
 * onCreateViewHolder inflates one_ads_items, and the view holder finds its child views once and
 * attaches both click listeners. onBindViewHolder fills the name and starts the logo load for the
 * given position. Click handlers look up the entry in the same list the adapter keeps, using the
 * holder's position at click time.
 */
package obrofen.master.videocallerscreen.CallerMasterUI;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import obrofen.master.videocallerscreen.R;

public class CallerAdapter extends RecyclerView.Adapter<CallerAdapter.AppListViewHolder> {
    Context context;
    /**
     * The empty initial list is replaced by the constructor argument. The adapter keeps a
     * reference to the caller's list, so a null argument would make getItemCount throw.
     */
    ArrayList<CallerModelList> appLists = new ArrayList<>();
    LayoutInflater layoutInflater;

    public CallerAdapter(Context context, ArrayList<CallerModelList> appLists) {
        this.context = context;
        this.appLists = appLists;
        // The inflater is built once from the context and reused for every row that
        // onCreateViewHolder creates.
        layoutInflater = LayoutInflater.from(this.context);
    }

    @NonNull
    @Override
    public AppListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to its parent itself.
        View view = layoutInflater.inflate(R.layout.one_ads_items,
                parent, false);
        return new AppListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AppListViewHolder holder, final int position) {
        holder.appname.setText(appLists.get(position).getAppname());


        // Glide decodes the logo URL as a bitmap and scales it to fit the view, showing the
        // launcher icon until the load finishes.
        Glide.with(context)
                .asBitmap()
                .load(appLists.get(position).getLogo())
                .fitCenter()
                .placeholder(R.mipmap.ic_launcher)
                .into(holder.applogo);


    }


    @Override
    public int getItemCount() {
        return appLists.size();
    }

    class AppListViewHolder extends RecyclerView.ViewHolder {
        ImageView applogo;
        TextView appname;
        LinearLayout getapk, ll_app, llbg;

        public AppListViewHolder(View itemView) {
            super(itemView);
            applogo = itemView.findViewById(R.id.applogo);
            appname = itemView.findViewById(R.id.appname);
            getapk = itemView.findViewById(R.id.getapk);
            ll_app = itemView.findViewById(R.id.ll_app);
            llbg = itemView.findViewById(R.id.llbg);
            // Selecting the name lets it scroll when the layout gives it marquee ellipsizing.
            appname.setSelected(true);

            // The position is read when the click happens, not captured at bind time, so the link
            // matches the entry the recycled row currently shows.
            getapk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // getPackg holds a full URI string; if no installed app handles it,
                        // ActivityNotFoundException is caught and a toast is shown instead.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appLists.get(getAdapterPosition()).getPackg())));
                    } catch (ActivityNotFoundException e) {
                        final Toast toast = Toast.makeText(context, "You don't have Google Play installed", Toast.LENGTH_LONG);
                        toast.show();
                    }
                }
            });

            // A tap anywhere on the row does the same as the button above.
            ll_app.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appLists.get(getAdapterPosition()).getPackg())));
                    } catch (ActivityNotFoundException e) {
                        final Toast toast = Toast.makeText(context, "You don't have Google Play installed", Toast.LENGTH_LONG);
                        toast.show();
                    }
                }
            });


        }
    }
}
