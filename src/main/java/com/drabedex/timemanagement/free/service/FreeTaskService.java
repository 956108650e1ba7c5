/*
 * Inherits TaskService unchanged, including its wake lock release in onDestroy.
 */
package com.drabedex.timemanagement.free.service;

import com.drabedex.timemanagement.receiver.TaskService;

public class FreeTaskService extends TaskService {
}
