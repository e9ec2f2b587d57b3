package o;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TableRow;

import androidx.fragment.app.Fragment;
import com.jalratia.allinonecalc.R;

public class AnnuityFragment extends Fragment {
    public int selectedCode;
    public EditText targetField, sourceMb20, sourceBimaShree, sourceMb25, sourceJeevanShiromani;
    public CheckBox checkBox;
    public TableRow checkedRow;
public String requirementText;
public View rootView;
    public Activity activity;
    public double premium,bonusRate;
    public int sumAssured,age;
    public EditText sourceExtra;

    // Appends the medical requirement for the current sum assured and age; below age 18 nothing is appended.
    public final void buildMedicalRequirement(){
        // Appends rather than assigns, so requirementText must be set before the call; a null
        // field becomes the text "null" ahead of the block, and a second call adds a second block.
        // This first band also catches zero and negative sums.
        if(sumAssured <= 200000){
            if(age >= 18 && age <= 35){
                requirementText += "\nMedical Requirement :\nNIL\n";
            }else if(age >= 36 && age <= 45){
                requirementText += "\nMedical Requirement :\nNIL\n";
            }else if(age >= 46 && age <= 50){
                requirementText += "\nMedical Requirement :\nNIL\n";
            }else if(age >= 51 && age <= 55){
                requirementText += "\nMedical Requirement :\nFMR\n";
            }else if(age >= 56){
                requirementText += "\nMedical Requirement :\nFMR, Rest ECG & FBS\n";
            }
        }
        else if(sumAssured > 200000 && sumAssured <= 300000){
            if(age >= 18 && age <= 35){
                requirementText += "\nMedical Requirement :\nNIL\n";
            }else if(age >= 36 && age <= 45){
                requirementText += "\nMedical Requirement :\nNIL\n";
            }else if(age >= 46 && age <= 50){
                requirementText += "\nMedical Requirement :\nFMR For NMG(NSAP)\n";
            }else if(age >= 51 && age <= 55){
                requirementText += "\nMedical Requirement :\nFMR, FBS, RUA\n";
            }else if(age >= 56){
                requirementText += "\nMedical Requirement :\nFMR, Rest ECG, LIPIDOGRAM, FBS, RUA, Hb%\n";
            }
        }
        else if(sumAssured > 300000 && sumAssured <= 500000){
            if(age >= 18 && age <= 35){
                requirementText += "\nMedical Requirement :\nNIL\n";
            }else if(age >= 36 && age <= 45){
                requirementText += "\nMedical Requirement :\nFMR For NMG(NSAP)\n";
            }else if(age >= 46 && age <= 50){
                requirementText += "\nMedical Requirement :\nFMR\n";
            }else if(age >= 51 && age <= 55){
                requirementText += "\nMedical Requirement :\nFMR, FBS, RUA, Rest ECG\n";
            }else if(age >= 56){
                requirementText += "\nMedical Requirement :\nFMR, Rest ECG, LIPIDOGRAM, FBS, RUA, Hb%\n";
            }
        }
        else if(sumAssured > 500000 && sumAssured <= 800000){
            if(age >= 18 && age <= 35){
                requirementText += "\nMedical Requirement :\nFMR For NMG(NSAP)\n";
            }else if(age >= 36 && age <= 45){
                requirementText += "\nMedical Requirement :\nFMR\n";
            }else if(age >= 46 && age <= 50){
                requirementText += "\nMedical Requirement :\nFMR, FBS, RUA\n";
            }else if(age >= 51 && age <= 55){
                requirementText += "\nMedical Requirement :\nFMR, Rest ECG, LIPIDOGRAM, FBS, RUA, Hb%\n";
            }else if(age >= 56){
                requirementText += "\nMedical Requirement :\nFMR, Rest ECG, LIPIDOGRAM, FBS, RUA, Hb%\n";
            }
        }
        else if(sumAssured > 800000 && sumAssured <= 1500000){
            if(age >= 18 && age <= 35){
                requirementText += "\nMedical Requirement :\nFMR\n";
            }else if(age >= 36 && age <= 45){
                requirementText += "\nMedical Requirement :\nFMR\n";
            }else if(age >= 46 && age <= 50){
                requirementText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, Hb%\n";
            }else if(age >= 51 && age <= 55){
                requirementText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, Hb%\n";
            }else if(age >= 56){
                requirementText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, Hb%\n";
            }
        }
        else if(sumAssured > 1500000 && sumAssured <= 3000000){
            if(age >= 18 && age <= 35){
                requirementText += "\nMedical Requirement :\nFMR, RUA, LIPIDOGRAM, Elisa for HIV, Hb% \n";
            }else if(age >= 36 && age <= 45){
                requirementText += "\nMedical Requirement :\nFMR, SBT-13, RUA, Hb%\n";
            }else if(age >= 46 && age <= 50){
                requirementText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, Hb%\n";
            }else if(age >= 51 && age <= 55){
                requirementText += "\nMedical Requirement :\nFMR, Rest ECG, HAEMOGRAM, SBT-13, RUA\n";
            }else if(age >= 56){
                requirementText += "\nMedical Requirement :\nFMR, Rest ECG, HAEMOGRAM, SBT-13, RUA, HbA1c\n";
            }
        }
        else if(sumAssured > 3000000 && sumAssured <= 5000000){
            if(age >= 18 && age <= 35){
                requirementText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, Hb%\n";
            }else if(age >= 36 && age <= 45){
                requirementText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, Hb%, HbA1c\n";
            }else if(age >= 46 && age <= 50){
                requirementText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, Hb%, CTMT, HbA1c\n";
            }else if(age >= 51 && age <= 55){
                requirementText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            }else if(age >= 56){
                requirementText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            }
        }
        else if(sumAssured > 5000000 && sumAssured <= 10000000){
            if(age >= 18 && age <= 35){
                requirementText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM\n";
            }else if(age >= 36 && age <= 45){
                requirementText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            }else if(age >= 46 && age <= 50){
                requirementText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            }else if(age >= 51 && age <= 55){
                requirementText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            }else if(age >= 56){
                requirementText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            }
        }
        else if(sumAssured > 10000000 && sumAssured <= 250000000){
            if(age >= 18 && age <= 35){
                requirementText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, HbA1c\n";
            }else if(age >= 36 && age <= 45){
                requirementText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            }else if(age >= 46 && age <= 50){
                requirementText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            }else if(age >= 51 && age <= 55){
                requirementText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            }else if(age >= 56){
                requirementText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c, Chest X-RAY\n";
            }
        }
        else if(sumAssured > 250000000 && sumAssured < 400000000) {
            if (age >= 18 && age <= 35) {
                requirementText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age >= 36 && age <= 45) {
                requirementText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age >= 46 && age <= 50) {
                requirementText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age >= 51 && age <= 55) {
                requirementText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age >= 56) {
                requirementText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c, Chest X-RAY\n";
            }
        }
        else if(sumAssured >= 400000000) {
            // Ages 18 to 55 share one list here, unlike the lower bands, which split at 35, 45 and
            // 50.
            if (age >= 18 && age <= 55) {
                requirementText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c, Chest X-RAY, Anti HCV, USG Abdomen & Pelvis, Spot Urine Micro-albumin, 2D Echocardiogram with Doppler\n";
            } else if (age >= 56) {
                requirementText += "\nMedical Requirement :\nPSA test for Male Lives in addition to Special reports(FMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c, Chest X-RAY, Anti HCV, USG Abdomen & Pelvis, Spot Urine Micro-albumin, 2D Echocardiogram with Doppler)\n";
            }
        }
    }
/**
 * Must run after checkBox, checkedRow, targetField and the source field for selectedCode are
 * assigned. Otherwise the listener fails with a null reference on the first toggle.
 */
public final void bindCheckChangeListener(){
    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // This reads the box itself rather than isChecked; both give the same state inside
            // this callback.
            if(checkBox.isChecked()){
                checkedRow.setVisibility(View.VISIBLE);
          // The text is copied once, when the box is checked, so later edits to the source field
          // are not mirrored. Unchecking only hides the row and leaves targetField's text in
          // place. Codes other than these four show the row without copying anything.
          switch (selectedCode){
              case 820: targetField.setText(sourceMb20.getText().toString())
                  ;break;
              case 848: targetField.setText(sourceBimaShree.getText().toString())
                  ;break;
              case 821: targetField.setText(sourceMb25.getText().toString())
                  ;break;
              case 847: targetField.setText(sourceJeevanShiromani.getText().toString())
                  ;break;
              default: break; }
            }else { checkedRow.setVisibility(View.GONE);
            }
        }});}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // activity must be assigned before the fragment's view is created. When the intent has no
        // EXTRA_NO, the current selectedCode is kept, which is 0 unless set earlier.
        selectedCode = activity.getIntent().getIntExtra("EXTRA_NO", selectedCode);
        // This only picks the layout; none of the view fields are bound here.
        switch (selectedCode){
            case 816: rootView = inflater.inflate(R.layout.bima_bachat_calc,container,false);
                break;
            case 821: rootView = inflater.inflate(R.layout.mb25_calc,container,false);
                break;
            case 834: rootView = inflater.inflate(R.layout.jeevan_tarun_calc,container,false);
                break;
            case 832: rootView = inflater.inflate(R.layout.child_mb_calc,container,false);
                break;
            case 847: rootView = inflater.inflate(R.layout.jeevan_shiromani_calc,container,false);
                break;
            case 848: rootView = inflater.inflate(R.layout.bima_shree_calc,container,false);
                break;
            // Code 820 and any unlisted code, including the default 0, use the mb20 layout.
            // bindCheckChangeListener still branches on the real code, though.
            case 820: default: rootView = inflater.inflate(R.layout.mb20_calc,container,false);
                break;
        }
        return rootView;
    }

}
