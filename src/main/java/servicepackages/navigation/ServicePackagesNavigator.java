package servicepackages.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.launch.ExternalLauncher;

import ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.ServicePackagesWorkflow2Activity;

/**
 * Навигатор на экран сервис пакетов
 */
public final class ServicePackagesNavigator implements ExternalLauncher {

    /**
     * Открывает воркфлоу сервис пакетов с типом запуска UNKNOWN
     * @param context контекст
     * @param externalKitCode код набора фавора
     * @param externalCode код конкретной активности фавора
     */
    @Override
    public void launch(Context context, String externalKitCode, String externalCode) {
        final Intent intent = new Intent(context, ServicePackagesWorkflow2Activity.class);
        // Extra key strings are shared with the launched activity, so renaming one breaks what it
        // reads.
        intent.putExtra("FAVOR_KIT_CODE_EXTRA", externalKitCode);
        intent.putExtra("FAVOR_CODE_EXTRA", externalCode);
        // Start type "UNKNOWN" marks launches from any context. launchFromActivity sends
        // "EXTERNAL" instead.
        intent.putExtra("FAVOR_WF_START_TYPE_EXTRA", "UNKNOWN");
        context.startActivity(intent);
    }

    /**
     * Открывает воркфлоу сервис пакетов с типом запуска EXTERNAL
     * @param activity активность, из которой выполняется запуск
     * @param externalKitCode код набора фавора
     */
    @Override
    public void launchFromActivity(Activity activity, String externalKitCode) {
        final Intent intent = new Intent(activity, ServicePackagesWorkflow2Activity.class);
        // Only the kit code is passed here, so the activity receives no FAVOR_CODE_EXTRA.
        intent.putExtra("FAVOR_KIT_CODE_EXTRA", externalKitCode);
        intent.putExtra("FAVOR_WF_START_TYPE_EXTRA", "EXTERNAL");
        activity.startActivity(intent);
    }

}
