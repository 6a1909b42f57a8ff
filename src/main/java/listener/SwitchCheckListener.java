package listener;

import android.app.admin.DevicePolicyManager;
import android.content.Intent;
import android.widget.CompoundButton;

import com.selrotia.lockpasswordmonitor.activities.EnableMonitorActivity;

/**
 * The monitor switch: on asks Android to make the app a device admin (request code 1, handled in
 * EnableMonitorActivity.onActivityResult); off removes the admin.
 */
public class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final EnableMonitorActivity activity;

    public SwitchCheckListener(EnableMonitorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
            intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, activity.adminComponent);
            activity.startActivityForResult(intent, 1);
        } else {
            activity.devicePolicyManager.removeActiveAdmin(activity.adminComponent);
        }
    }
}
