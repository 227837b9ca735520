/*
 * Declares the Java side of a JNA binding: a caller holds a JNA proxy for this interface, calls a
 * method with an options string and a CallBack, and JNA forwards both to the native export of the
 * same name. Apart from nvInit, every method is void, so the Java call ends when the native
 * function returns, and any answer comes through CallBack.dataCallBack, possibly after that. The
 * interface keeps no state of its own. The one ordering rule it imposes is that a CallBack must
 * stay alive for as long as native code may still report through it.
 */
package com.cydatra.viplexcoreplatform;

import com.sun.jna.Callback;
import com.sun.jna.Library;

/**
 * The viplexcore native library as the plugin calls it. JNA binds each method to the native
 * function of the same name, so names must match the library's exported symbols, spelling
 * included. Each asynchronous function answers through its CallBack; nvInit returns its result.
 */
public interface ViplexCore extends Library {

    /**
     * JNA copies each String argument into temporary native memory as a NUL-terminated C string in
     * JNA's default encoding. That memory is freed once the call returns, so the native side sees
     * a pointer that is valid only during the call. A null options string arrives as a NULL
     * pointer.
     */
    void nvUpdateAppAsync(String options, CallBack cb);

    void nvUpdateReceiveCardAsync(String options, CallBack cb);

    void nvUpdateOSAsync(String options, CallBack cb);

    /**
     * This returns with no value as soon as the native function returns. The outcome reaches Java
     * only through cb, either during the call or afterwards.
     */
    void nvLoginAsync(String options, CallBack cb);

    /**
     * The caller must keep the CallBack passed here strongly reachable from Java until its last
     * report. If only native code holds it, the garbage collector can reclaim it, JNA then frees
     * its native stub, and a later native call into it can crash the process.
     */
    void nvStartTransferProgramAsync(String options, CallBack cb);

    void nvDownloadCloudFontFile(String options, CallBack cb);

    void nvDownloadUpgradeFileAsync(String options, CallBack cb);

    void nvDownloadTerminalLogAsync(String options, CallBack cb);

    void nvUploadTerminalLogAsync(String options, CallBack cb);

    /**
     * Whether a name ends in Async makes no difference to the binding. This method has the same
     * shape as nvStartUploadApkAsync and answers through its CallBack in the same way.
     */
    void nvUploadProgram(String options, CallBack cb);

    void nvStartUploadApkAsync(String options, CallBack cb);

    /**
     * Symbol lookup is case-sensitive. nvDownLoadMedia and nvDownloadUpgradeFileAsync capitalise
     * the same word differently, and each must match its own export letter for letter.
     */
    void nvDownLoadMedia(String options, CallBack cb);

    void nvGetVnnoxSendStatus(String options, CallBack cb);

    void nvGetPingBossOfflineBackupFile(String options, CallBack cb);

    void nvUploadPingBossOfflineBackupFile(String options, CallBack cb);

    /**
     * This takes no options, so it binds to a native function whose only argument is the callback
     * pointer. JNA cannot check native signatures, so a parameter list that differs from the
     * export's is not reported and gives undefined behaviour at the call.
     */
    void nvSearchTerminalAsync(CallBack cb);

    void nvUploadMedia(String options, CallBack cb);

    void nvUploadFeedbackInfoAsync(String options, CallBack cb);

    void nvUploadDiagnosticFile(String options, CallBack cb);

    void nvLightScreen(String options, CallBack cb);

    void nvSetPowerOnOffConfigAsync(String options, CallBack cb);

    void nvGetScreenBrightnessAsync(String options, CallBack cb);

    void nvSendTracesAsync(String options, CallBack cb);

    void nvGetScreenRotationAngleAsync(String options, CallBack cb);

    void nvSetOTGUSBModeAsync(String options, CallBack cb);

    void nvChangeNodeServerListAsync(String options, CallBack cb);

    void nvEditTplAsync(String options, CallBack cb);

    void nvIsMobileModuleExistedAsync(String options, CallBack cb);

    void nvGetVideoEDIDAsync(String options, CallBack cb);

    void nvGetCustomerTplAsync(String options, CallBack cb);

    void nvGetScreenDeviceInfoAsync(String options, CallBack cb);

    /**
     * JNA builds one native function pointer per CallBack object and reuses it for as long as that
     * object lives. Passing the same instance to several calls hands native code the same pointer
     * each time.
     */
    void nvStartPlayAsync(String options, CallBack cb);

    void nvLogoutAsync(String options, CallBack cb);

    void nvVerifyImageVerificationCodeAsync(String options, CallBack cb);

    void nvSetColorTemperatureAsync(String options, CallBack cb);

    void nvGetProgramAsync(String options, CallBack cb);

    void nvRegisterVnnox(String options, CallBack cb);

    void nvRebootAsync(String options, CallBack cb);

    void nvGetScreenLogInfo(String options, CallBack cb);

    void nvSetPageParam(String options, CallBack cb);

    void nvLoginPingBoss(String options, CallBack cb);

    void nvGetWifiListAsync(String options, CallBack cb);

    void nvGetVerifyCode(String options, CallBack cb);

    void nvSetRelayPowerStatusAsync(String options, CallBack cb);

    void nvGetReBootTaskAsync(String options, CallBack cb);

    void nvBindScreen(String options, CallBack cb);

    void nvGetVideoControlInfoAsync(String options, CallBack cb);

    void nvGetProductInfoAsync(String options, CallBack cb);

    void nvGetMobileNetworkAsync(String options, CallBack cb);

    void nvGetBindingScreenList(String options, CallBack cb);

    void nvSetVideoSourceAsync(String options, CallBack cb);

    void nvGetSoftJointConfigAsync(String options, CallBack cb);

    void nvChangePassWordAsync(String options, CallBack cb);

    void nvClearAllMediasAsync(String options, CallBack cb);

    void nvGetSpliceInfoAsync(String options, CallBack cb);

    void nvMakeProgramAsync(String options, CallBack cb);

    void nvSetWifiEnabledAsync(String options, CallBack cb);

    void nvFinishDataAsync(String options, CallBack cb);

    void nvSetVideoSourceZoomAsync(String options, CallBack cb);

    /**
     * JNA looks up a symbol when the method is first invoked, not when the library is loaded. A
     * name the library does not export therefore fails only at that call, with
     * UnsatisfiedLinkError.
     */
    void nvSetCurrentResolutioAsync(String options, CallBack cb);

    void nvGetSMSVerificationCodeAsync(String options, CallBack cb);

    void nvCreateNewVnnoxProgram(String options, CallBack cb);

    void nvGetRecvCardVersionAsync(String options, CallBack cb);

    void nvGetPowerOnOffConfigAsync(String options, CallBack cb);

    void nvAddNodeServerListAsync(String options, CallBack cb);

    void nvForceStopAppAsync(String options, CallBack cb);

    void nvGetEthernetInfoAsync(String options, CallBack cb);

    void nvAddPage(String options, CallBack cb);

    void nvGetStandAloneModeAsync(String options, CallBack cb);

    void nvSetupScreenControlAsync(String options, CallBack cb);

    void nvDeleteNodeServerListAsync(String options, CallBack cb);

    void nvCancellationVnnox(String options, CallBack cb);

    void nvGetNewVnnoxBindedScreenListAsync(String options, CallBack cb);

    void nvGetImageVerificationCodeAsync(String options, CallBack cb);

    void nvGetScreenUnitTempAsync(String options, CallBack cb);

    void nvGetCloudPlayerListAsync(String options, CallBack cb);

    void nvRestoreTraces(String options, CallBack cb);

    void nvSetGroupTimiingAsync(String options, CallBack cb);

    void nvSetRecommendCustomResolutionAsync(String options, CallBack cb);

    void nvGetWidgetParam(String options, CallBack cb);

    void nvGetAutoSplice(String options, CallBack cb);

    void nvGetVnnoxMediaList(String options, CallBack cb);

    void nvSetConnectStationConfigInfoAsync(String options, CallBack cb);

    void nvSetBrightnessPolicyAsync(String options, CallBack cb);

    void nvSetReBootTaskAsync(String options, CallBack cb);

    void nvGetTokenAsync(String options, CallBack cb);

    void nvGetRelayPowerStatusAsync(String options, CallBack cb);

    void nvGetVnnoxUserInfo(String options, CallBack cb);

    void nvDeleteProgramAsync(String options, CallBack cb);

    void nvGetScreenAttributeAsync(String options, CallBack cb);

    void nvSetJointPageParamAsync(String options, CallBack cb);

    void nvAddNetTimingInfoListAsync(String options, CallBack cb);

    void nvDeletePage(String options, CallBack cb);

    void nvLogoutVnnox(String options, CallBack cb);

    void nvSetUserInfoAsync(String options, CallBack cb);

    void nvGetBackupFileInformation(String options, CallBack cb);

    void nvGetOnlineUpgradeFileAsync(String options, CallBack cb);

    void nvGetAccountAssociation(String options, CallBack cb);

    void nvSetSpliceInfoAsync(String options, CallBack cb);

    void nvUpdateVerifyAsync(String options, CallBack cb);

    void nvGetCurrentResolutionAsync(String options, CallBack cb);

    void nvGetNetTimingInfoAsync(String options, CallBack cb);

    void nvGetNetTimingListInfoAsync(String options, CallBack cb);

    void nvCancelTask(String options, CallBack cb);

    void nvGetUserInfoAsync(String options, CallBack cb);

    void nvSetAPNetworkAsync(String options, CallBack cb);

    void nvGetPingBossNodeList(String options, CallBack cb);

    void nvDeleteScreen(String options, CallBack cb);

    void nvCheckScreenStatus(String options, CallBack cb);

    void nvCloseTestAsync(String options, CallBack cb);

    void nvUpdateProgramName(String options, CallBack cb);

    void nvGetVplayerLCDVersionAsync(String options, CallBack cb);

    void nvDeleteWidget(String options, CallBack cb);

    void nvDeleteBackupFile(String options, CallBack cb);

    void nvGetGroupTimiingAsync(String options, CallBack cb);

    void nvGetCloudFontList(String options, CallBack cb);

    void nvGetScreenSizeAsync(String options, CallBack cb);

    void nvDownLoadScreenshotAsync(String options, CallBack cb);

    void nvGetSystemBackupFileList(String options, CallBack cb);

    void nvCancelUploadPingBossOfflineBackupFile(String options, CallBack cb);

    void nvGetColorTemperatureAsync(String options, CallBack cb);

    void nvSetScreenInfoAsync(String options, CallBack cb);

    void nvSetEthernetInfoAsync(String options, CallBack cb);

    void nvGetLedPortLinkAsync(String options, CallBack cb);

    void nvSetWifiApStationSwitchAsync(String options, CallBack cb);

    void nvCalibrateTimeAsync(String options, CallBack cb);

    void nvSetAutoSplice(String options, CallBack cb);

    /**
     * nvGetTerminalInfoAsync, nvGetTerminalInfoFunc and nvGetTerminalInfoDiagnosis are three
     * separate bindings, because JNA maps the full method name. Two Java overloads of one name, by
     * contrast, would both reach the same native symbol.
     */
    void nvGetTerminalInfoAsync(String options, CallBack cb);

    void nvSendForgetWifiCommandAsync(String options, CallBack cb);

    void nvSetBrightnessAdjustModeAsync(String options, CallBack cb);

    void nvCancelSetProgram(String options, CallBack cb);

    void nvDeleteTplAsync(String options, CallBack cb);

    /**
     * Declaration order has no effect. JNA binds each method by name, so a new function can be
     * declared at any position in this interface.
     */
    void nvGetInstalledPackageInfoAsync(String options, CallBack cb);

    void nvQueryFileByTypeAsync(String options, CallBack cb);

    void nvSetSystemTplInfoAsync(String options, CallBack cb);

    void nvGridTestAsync(String options, CallBack cb);

    void nvCancelFunctionAsync(String options, CallBack cb);

    void nvGetScreenPowerModeAsync(String options, CallBack cb);

    void nvGetVideoSourceAsync(String options, CallBack cb);

    void nvSetRecvCardFileAsync(String options, CallBack cb);

    void nvLoginVnnox(String options, CallBack cb);

    void nvStopPlayAsync(String options, CallBack cb);

    void nvSetScreenAttributeAsync(String options, CallBack cb);

    void nvSetStandAloneModeAsync(String options, CallBack cb);

    void nvGetBindPlayerAsync(String options, CallBack cb);

    void nvGradualChangeColorTestAsync(String options, CallBack cb);

    void nvStopVnnoxSendStatus(String options, CallBack cb);

    void nvGetsCloudUpgradePackageList(String options, CallBack cb);

    void nvDeleteNetTimingInfoAsync(String options, CallBack cb);

    void nvSolidColorTestAsync(String options, CallBack cb);

    void nvGetIcareConfigInfoAsync(String options, CallBack cb);

    void nvUpdateScreenName(String options, CallBack cb);

    void nvGetWifiEnabledAsync(String options, CallBack cb);

    void nvDeletePlayListAsync(String options, CallBack cb);

    void nvAddWidget(String options, CallBack cb);

    void nvAddNetTimingInfoAsync(String options, CallBack cb);

    void nvStopProgramTransferAsync(String options, CallBack cb);

    void nvGetScreenPlayTypeAsync(String options, CallBack cb);

    void nvGetNodeServerListAsync(String options, CallBack cb);

    void nvEditVnnoxProgram(String options, CallBack cb);

    void nvGetAvailableStorageDataAsync(String options, CallBack cb);

    void nvUpdateNetTimingInfoAsync(String options, CallBack cb);

    void nvGetPageItem(String options, CallBack cb);

    void nvSetSoftJointConfigAsync(String options, CallBack cb);

    void nvIsExistPlayerNameAsync(String options, CallBack cb);

    void nvSetScreenPowerStateAsync(String options, CallBack cb);

    void nvSetScreenSizeAsync(String options, CallBack cb);

    void nvDataBaseMigrationAsync(String options, CallBack cb);

    void nvSetCustomVideoSourceModeAsync(String options, CallBack cb);

    void nvGetBindedScreenList(String options, CallBack cb);

    void nvGetSupportedResolutionAsync(String options, CallBack cb);

    void nvIsCommonCloudAsync(String options, CallBack cb);

    void nvSetTestWidgetInfoAsync(String options, CallBack cb);

    void nvDeleteSpecifiedFirmwarePackage(String options, CallBack cb);

    void nvGetBrightnessPolicyAsync(String options, CallBack cb);

    void nvSetTerminalInfoAsync(String options, CallBack cb);

    void nvGetRunningPackageInfoAsync(String options, CallBack cb);

    void nvGetWifiCurrentStatusAsync(String options, CallBack cb);

    void nvDeleteMedia(String options, CallBack cb);

    void nvSetScreenBrightnessAsync(String options, CallBack cb);

    /**
     * Like nvSearchTerminalAsync, this passes only the callback, so the export it binds to must
     * take a single pointer argument.
     */
    void nvFindAllTerminalsAsync(CallBack cb);

    void nvSetSystemInfoAsync(String options, CallBack cb);

    void nvGetCurrentTimeAndZoneAsync(String options, CallBack cb);

    void nvStopCurrentUpdateTaskAsync(String options, CallBack cb);

    void nvGetCustomVideoSourceModeAsync(String options, CallBack cb);

    void nvGetEnvironmentBrightnessAsync(String options, CallBack cb);

    void nvGetCPUUsageAsync(String options, CallBack cb);

    void nvGetProgramInfoAsync(String options, CallBack cb);

    void nvSetMobileNetworkAsync(String options, CallBack cb);

    void nvSetScreenPowerModeAsync(String options, CallBack cb);

    void nvOnAppInactive(String options, CallBack cb);

    void nvSetVolumeAsync(String options, CallBack cb);

    void nvSetBindPlayerAsync(String options, CallBack cb);

    void nvGetVideoSourceZoomAsync(String options, CallBack cb);

    void nvSetScreenRotationAngleAsync(String options, CallBack cb);

    void nvGetFirmwareInfosAsync(String options, CallBack cb);

    void nvSetMappingStateAsync(String options, CallBack cb);

    void nvGetTerminalInfoFunc(String options, CallBack cb);

    void nvStopDownloadUpgradeFileAsync(String options, CallBack cb);

    void nvPausePlayAsync(String options, CallBack cb);

    void nvUploadProgramOperationData(String options, CallBack cb);

    void nvGetVolumeAsync(String options, CallBack cb);

    void nvSetVideoControlInfoAsync(String options, CallBack cb);

    void nvDeleteVnnoxProgram(String options, CallBack cb);

    void nvGetCustomResolutionListAsync(String options, CallBack cb);

    void nvSetIcareConfigInfoAsync(String options, CallBack cb);

    void nvResumePlayAsync(String options, CallBack cb);

    void nvGetPlayerIdentiferAsync(String options, CallBack cb);

    void nvSendVnnoxProgram(String options, CallBack cb);

    void nvDisconnectWifiNetworkAsync(String options, CallBack cb);

    void nvMoveMedia(String options, CallBack cb);

    void nvNewSetBindPlayerAsync(String options, CallBack cb);

    void nvGetTerminalInfoDiagnosis(String options, CallBack cb);

    void nvClearLocalVnnoxMedia(String options, CallBack cb);

    void nvSetSyncPlayAsync(String options, CallBack cb);

    void nvSetScreenPowerPolicyAsync(String options, CallBack cb);

    void nvSetVideoEDIDAsync(String options, CallBack cb);

    void nvGetSyncPlayAsync(String options, CallBack cb);

    void nvSetWidgetParam(String options, CallBack cb);

    void nvUninstallPackageAsync(String options, CallBack cb);

    void nvStartGetAvailableMemoryDataAsync(String options, CallBack cb);

    void nvGetOTGUSBModeAsync(String options, CallBack cb);

    void nvCreateProgramAsync(String options, CallBack cb);

    void nvDeleteSoftJointConfigAsync(String options, CallBack cb);

    void nvDownLoadFilesAsync(String options, CallBack cb);

    void nvGetConnectStationConfigInfoAsync(String options, CallBack cb);

    void nvSetNetTimingInfoAsync(String options, CallBack cb);

    void nvReadFileContentFromZipFileAsync(String options, CallBack cb);

    void nvGetMeetingOrPlayModelAsync(String options, CallBack cb);

    void nvGetVnnoxProgramInfo(String options, CallBack cb);

    void nvGetVnnoxProgramList(String options, CallBack cb);

    void nvConnectWifiNetworkAsync(String options, CallBack cb);

    void nvSetVnnoxControlPlan(String options, CallBack cb);

    void nvSetVideoSourceStateAsync(String options, CallBack cb);

    void nvGetTimeZoneAsync(String options, CallBack cb);

    void nvGetInstalledPackageVersionsAsync(String options, CallBack cb);

    void nvDelTerminalInfoAsync(String options, CallBack cb);

    /**
     * This is the only method here that returns a value and the only one that takes two strings
     * and no CallBack. It blocks the calling thread until the native function returns and yields
     * that function's 32-bit int result as is.
     */
    int nvInit(String options, String credentials);

    void nvSetMappingContentAsync(String options, CallBack cb);

    void nvGetFileMD5Async(String options, CallBack cb);

    void nvCheckNetworkAsync(String options, CallBack cb);

    void nvGetScreenPowerPolicyAsync(String options, CallBack cb);

    void nvGetconfigurationAsync(String options, CallBack cb);

    void nvGetDownloadedFirmwarePackagesList(String options, CallBack cb);

    void nvGetSoftJointMappingSwitchAsync(String options, CallBack cb);

    void nvGetSystemLanguageAsync(String options, CallBack cb);

    void nvGetScreenPowerStateAsync(String options, CallBack cb);

    void nvGetReceivingCardWidthAndHeightAsync(String options, CallBack cb);

    void nvGenerateProgramOperationData(String options, CallBack cb);

    void nvSetReBootWipeUserDataAsync(String options, CallBack cb);

    void nvGetBrightnessAdjustModeAsync(String options, CallBack cb);

    void nvAddTplAsync(String options, CallBack cb);

    void nvGetAPNetworkAsync(String options, CallBack cb);

    void nvSetSoftJointMappingSwitchAsync(String options, CallBack cb);

    void nvStopUploadProgram(String options, CallBack cb);

    /**
     * To bind another export, declare a method with its exact name and with parameters whose Java
     * types map to the C ones: int to int, String to const char*, and CallBack to a function
     * pointer.
     */
    void nvSetMeetingOrPlayModelAsync(String options, CallBack cb);

    /**
     * JNA callback type. Native code calls dataCallBack with a result code and data, once for a
     * one-shot request and once per message for a streamed one, which ends with code 65534.
     */
    interface CallBack extends Callback {
        /**
         * JNA calls the single method declared in a Callback interface, so CallBack must keep
         * exactly one method. It runs on whatever native thread invokes it, which need not be the
         * caller's thread. The C string becomes a Java String, and NULL becomes null. An exception
         * thrown here goes to JNA's callback exception handler rather than back to native code.
         */
        void dataCallBack(int code, String data);
    }
}
