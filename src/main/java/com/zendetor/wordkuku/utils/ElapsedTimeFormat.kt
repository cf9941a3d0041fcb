package com.zendetor.wordkuku.utils

/** The play screens' elapsed-time format: seconds shown as m:ss, or h:mm:ss from an hour on. */
class ElapsedTimeFormat {
    fun format(seconds: Long): String {
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        return if (hours > 0) {
            String.format("%d:%02d:%02d", hours, minutes, seconds % 60)
        } else {
            String.format("%d:%02d", minutes, seconds % 60)
        }
    }
}
