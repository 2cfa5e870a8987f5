/*
 * Supplies an info screen's content as a Kotlin Function2 over a j_2 and an Integer. It passes its
 * stored title and message to NotificationsFnsInfoScreen.Content unless the skip condition holds.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.notificationsfns.presentation.info;

import g4.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import notificationsui.NotificationsFnsInfoScreen;

public final class IxveRixFnsInfoContent implements Function2<j_2, Integer, Unit> {
    public final String title;
    public final String message;

    public IxveRixFnsInfoContent(String title, String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public final Unit invoke(j_2 composerArg, Integer changedArg) {
        j_2 composer = composerArg;
        // Nothing changed and the composer may skip: keep the previous content
        if((((Number)changedArg).intValue() & 3) == 2 && composer.a()) {
            composer.e();
        }
        else {
            // No check guards title or message, so whatever the constructor received, null
            // included, reaches Content unchanged.
            NotificationsFnsInfoScreen.Content(this.title, this.message, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
