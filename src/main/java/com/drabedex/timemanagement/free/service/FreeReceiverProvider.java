/*
 * Fills the createReceiver hook of the inherited ReceiverProvider with a new FreeTaskReceiver on
 * every call.
 */
package com.drabedex.timemanagement.free.service;

import com.drabedex.timemanagement.receiver.ReceiverProvider;
import com.drabedex.timemanagement.receiver.TaskReceiver;

public class FreeReceiverProvider extends ReceiverProvider {
    @Override
    protected final TaskReceiver createReceiver() {
        return new FreeTaskReceiver();
    }
}
