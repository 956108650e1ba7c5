/*
 * Waits on a background thread until the error toast has finished and the report worker has
 * stopped. It then shows the toast text if a report was sent and kills the application if asked
 * to.
 */
package org.acra;

final class ReporterKillThread extends Thread
{
    final boolean sendReport;
    final String toastText;

    final ErrorReporter reporter;
    final ReportWorker worker;
    final boolean killApp;

    ReporterKillThread(ErrorReporter errorReporter, ReportWorker reportWorker, boolean sendRepot, String text, boolean kill)
    {
        reporter   = errorReporter;
        worker     = reportWorker;
        sendReport = sendRepot;
        toastText  = text;
        killApp    = kill;
    }

    @Override
    final public void run()
    {
        // Wait until the toast has finished and the worker is done
        while (!ErrorReporter.toastWaitEnded || (worker != null && worker.isAlive()))
        {
            try {
                Thread.sleep(100);
            } catch (InterruptedException ignored) {
            }
        }

        if (this.sendReport)
        {
            reporter.showToast(this.toastText);
        }

        if(killApp)
            reporter.killApplication();
    }
}
