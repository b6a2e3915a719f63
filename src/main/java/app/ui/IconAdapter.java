/*
 * Binds a list of IconItem entries to RecyclerView rows, each row showing its icon and title.
 * Clicking a row does two things in order. First it advances a click counter shared through
 * MainActivity's static fields and may show the interstitial ad. Then it opens the calculator
 * screen chosen by the row's title. The titles in the list must match the switch cases exactly, or
 * the click opens nothing.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadalio.electronics.resistor_colorcode_calculator.Fivebandresistor;
import com.quadalio.electronics.resistor_colorcode_calculator.Fourband;
import com.quadalio.electronics.resistor_colorcode_calculator.LEDresistor;
import com.quadalio.electronics.resistor_colorcode_calculator.MainActivity;
import com.quadalio.electronics.resistor_colorcode_calculator.Parallelresistors;
import com.quadalio.electronics.resistor_colorcode_calculator.R;
import com.quadalio.electronics.resistor_colorcode_calculator.Resistivitycal;
import com.quadalio.electronics.resistor_colorcode_calculator.SMD_resistorcodescal;
import com.quadalio.electronics.resistor_colorcode_calculator.Seriesresistors;
import com.quadalio.electronics.resistor_colorcode_calculator.Vdivider;

import java.util.ArrayList;

public class IconAdapter extends RecyclerView.Adapter {

    /**
     * The holder registers itself as the click listener on its whole row, so a tap anywhere on the
     * row leads to onClick.
     */
    public class IconViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public ImageView iconView;
        public TextView nameView;

        public IconViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.name);
            iconView = (ImageView) itemView.findViewById(R.id.icon);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time rather than stored at bind time, so it follows
            // items that have moved since the row was bound.
            final int position = getAdapterPosition();
            // The counter is shared across all rows. With an ad loaded, clicks 1 and 2 show
            // nothing, click 3 shows the ad and resets the counter to 0. If no ad is loaded, the
            // counter keeps growing, so each later click tries again.
            MainActivity.counter++;
            if(MainActivity.counter>=3) {
                if (MainActivity.interstitialAd != null) {
                    // The cast requires the row's view context to be an Activity. Showing the ad
                    // does not stop the navigation below from running on the same click.
                    MainActivity.interstitialAd.show((Activity) v.getContext());
                    MainActivity.counter=0;
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }

            // The screen is chosen by exact, case-sensitive string match on the title. A title
            // that matches no case starts no activity, though the ad counter has still been
            // advanced.
            switch (items.get(position).title) {
                case "LED resistor":
                    v.getContext().startActivity(new Intent(v.getContext(), LEDresistor.class));
                    break;
                case "Voltage divider":
                    v.getContext().startActivity(new Intent(v.getContext(), Vdivider.class));
                    break;
                case "Resistors in parallel":
                    v.getContext().startActivity(new Intent(v.getContext(), Parallelresistors.class));
                    break;
                case "Resistors in series":
                    v.getContext().startActivity(new Intent(v.getContext(), Seriesresistors.class));
                    break;
                case "Resistivity calculator":
                    v.getContext().startActivity(new Intent(v.getContext(), Resistivitycal.class));
                    break;
                case "SMD resistor":
                    v.getContext().startActivity(new Intent(v.getContext(), SMD_resistorcodescal.class));
                    break;
                case "Four band resistor":
                    v.getContext().startActivity(new Intent(v.getContext(), Fourband.class));
                    break;
                case "Five band resistor":
                    v.getContext().startActivity(new Intent(v.getContext(), Fivebandresistor.class));
                    break;
            }

        }
    }

    /**
     * The adapter keeps this list by reference and never copies it, and getItemCount reads its
     * current size.
     */
    public ArrayList<IconItem> items;

    public IconAdapter(ArrayList<IconItem> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.iconslayout, parent, false);
        return new IconViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates IconViewHolder instances.
        IconViewHolder iconHolder = (IconViewHolder) holder;
        iconHolder.nameView.setText(items.get(position).title);
        iconHolder.iconView.setImageResource(items.get(position).iconRes);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
