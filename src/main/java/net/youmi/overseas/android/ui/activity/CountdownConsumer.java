/*
 * Drives the task button's wait countdown. The activity subscribes it to a once-per-second tick
 * stream, passing the step's wait in seconds. On each tick it either shows the time left as hours,
 * minutes and seconds in the button text and keeps the button disabled, or, on the final tick,
 * enables the button, shows the payout text and disposes the activity's countdown subscription.
 */
package net.youmi.overseas.android.ui.activity;

import android.annotation.SuppressLint;
import android.widget.TextView;

import io.reactivex.functions.Consumer;

import sdk.SdkInfo;

import net.youmi.overseas.android.R;

public final class CountdownConsumer implements Consumer {
    public final YoumiTaskDetailActivity detailActivity;
    public final long totalSeconds;

    public CountdownConsumer(YoumiTaskDetailActivity detailActivity, long totalSeconds) {
        this.detailActivity = detailActivity;
        this.totalSeconds = totalSeconds;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public final void accept(Object o) throws Exception {
        Long elapsed = (Long) o;
        long remaining = this.totalSeconds - elapsed;
        // Ticks count up from 0, so with totalSeconds 3 the ticks 0, 1 and 2 show 3, 2 and 1
        // seconds left, and tick 3 ends the wait.
        if (elapsed.longValue() == this.totalSeconds) {
            detailActivity.tvDoTask.setEnabled(true);
            detailActivity.tvDoTask.setBackground(
                    detailActivity.activity.getResources().getDrawable(R.drawable.shape_blue_rad_8));

            detailActivity.tvDoTask.setText(detailActivity.activity.getString(R.string.youmi_earn_coins,
                    detailActivity.taskDetail.getTotPayout() + SdkInfo.getInstance().currencyName));
            // Stops further ticks, so the enabled state and payout text set above stay in place.
            detailActivity.countdownSubscriber.dispose();
        } else {
            TextView tvDoTask = detailActivity.tvDoTask;
            String format = detailActivity.getString(R.string.step_click_after);

            // 将剩余秒数格式化为 HH:mm:ss
            int seconds = (int) (remaining * 1000L / 1000L);
            int minutes;
            // Splits the total into units. For example, 3725 seconds gives 62 minutes and 5
            // seconds, then 1 hour and 2 minutes. Hours are not capped, so 100 hours or more print
            // with three digits.
            if (seconds >= 60) {
                minutes = seconds / 60;
                seconds %= 60;
            } else {
                minutes = 0;
            }
            int hours;
            if (minutes >= 60) {
                hours = minutes / 60;
                minutes %= 60;
            } else {
                hours = 0;
            }
            StringBuilder hoursPart = new StringBuilder();
            if (hours < 10) {
                hoursPart.append("0");
            }
            hoursPart.append(hours).append(":");
            StringBuilder minutesPart = new StringBuilder();
            if (minutes < 10) {
                minutesPart.append("0");
            }
            minutesPart.append(minutes).append(":");
            Object secondsPart = seconds >= 10
                    ? Integer.valueOf(seconds)
                    : android.support.v4.media.b_2.a("0", seconds);
            String time = new StringBuilder()
                    .append(hoursPart.toString())
                    .append(minutesPart.toString())
                    .append(secondsPart)
                    .toString();

            tvDoTask.setText(String.format(format, time));
            // Disabled again on every tick, so the button cannot be clicked until the final tick
            // enables it.
            detailActivity.tvDoTask.setEnabled(false);
        }
    }
}
