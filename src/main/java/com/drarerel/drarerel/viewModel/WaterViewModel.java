/*
 * Holds a water amount and a unit choice for an entry form, along with three listeners that the
 * layout binds. Typed text flows through WaterAmountWatcher into setWaterAmountFromText, preset
 * taps flow through WaterClickListener into selectPreset, and the unit spinner flows through
 * WaterUnitSelectedListener into setUnit. The stored amount is always in millilitres: fluid-ounce
 * input is converted on parsing.
 */
package com.drarerel.drarerel.viewModel;

import android.databinding.BaseObservable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import com.drarerel.drarerel.R;
import timber.log.Timber;

public class WaterViewModel extends BaseObservable {

    private float waterAmount;
    /**
     * 0 means typed amounts are taken as millilitres; 1 means they are fluid ounces and get
     * converted.
     */
    private int unit = 0;

    public final AdapterView.OnItemSelectedListener unitListener;
    public final TextWatcher amountWatcher;
    public final View.OnClickListener presetListener;

    public WaterViewModel() {
        this.waterAmount = 0;
        this.unitListener = new WaterUnitSelectedListener(this);
        this.amountWatcher = new WaterAmountWatcher(this);
        this.presetListener = WaterClickListener.create(this);
    }

    public float getWaterAmount() {
        return waterAmount;
    }

    public void setWaterAmount(float waterAmount) {
        this.waterAmount = waterAmount;
        notifyPropertyChanged(87);
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        // Notifies only on a real change, so reselecting the same unit raises nothing here.
        if (this.unit != unit) {
            this.unit = unit;
            notifyPropertyChanged(85);
        }
    }

    /**
     * Only a positive amount counts, so the 0 set for empty or unparsable text reads as no amount.
     */
    public boolean hasWaterAmount(){
        return this.waterAmount > 0;
    }

    public void setWaterAmountFromText(String text){
        try {
            // A comma is replaced by a dot, so "1,5" parses as 1.5. In ounce mode "2" becomes 2 ×
            // 29.57353 ≈ 59.15, which rounds to 59.
            float value = Float.parseFloat(text.replace(",","."));
            if(unit == 0) {
                setWaterAmount(value);
            }else{
                // fluid ounces to millilitres
                setWaterAmount(Math.round(value * 29.57353f));
            }
        }catch (NumberFormatException e) {
            Timber.e("Error parsing. Message: " + e.getMessage());
            setWaterAmount(0);
        }
    }

    /**
     * The button and its label share each preset. Presets write millilitres directly, whatever the
     * unit, without a per-property notification. An unknown id leaves the amount unchanged, but
     * notifyChange still refreshes every binding.
     */
    void selectPreset(View view){
        switch (view.getId()){
            case R.id.btnWater200:
            case R.id.label200:
                waterAmount = 200;
                break;
            case R.id.btnWater500:
            case R.id.label500:
                waterAmount = 500;
                break;
            case R.id.btnWater750:
            case R.id.label750:
                waterAmount = 750;
                break;
            case R.id.btnWater1500:
            case R.id.label1500:
                waterAmount = 1500;
                break;
        }
        notifyChange();
    }
}
