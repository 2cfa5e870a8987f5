// Plain stand-in: the personal-data feature's address list is not in this app; only what the shared observers (app/dispatch) call.
package ru.melrano.mobile.personaldata.impl.presentation.view.activities.impl;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.List;

import ru.melrano.mobile.core.activity.BaseActivity;

/** The client's addresses: the types chosen for a new one, and the address workflow it opens. */
public class AddressListActivity extends BaseActivity {
    public static final int $stable = 0;

    public List<String> addressTypes;
    public final ActivityResultLauncher<Intent> workflowLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
}
