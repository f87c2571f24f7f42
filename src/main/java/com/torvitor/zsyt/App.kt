/*
 * Application class for the app, with all behaviour inherited from FrameWorkApp.
 */
package com.torvitor.zsyt

import com.melvodor.framwork.FrameWorkApp

class App : FrameWorkApp()
