/*
 * Declares a visitor contract over a COBOL syntax model: one abstract visit overload per model
 * type, each taking a node and returning a boolean. Java picks the overload at compile time from
 * the argument's static type, so the type a caller declares decides which method runs, while the
 * visitor object's runtime class decides whose body runs. The interface keeps no state apart from
 * one string constant and fixes no call order. What the boolean means and in what order nodes
 * arrive are left to implementers and the code that calls them. Every concrete implementer must
 * supply all the overloads.
 */
package com.ibm.rsar.analysis.codereview.cobol.custom.model.util;

import com.ibm.etools.cobol.application.model.cobol.ASTNode;
import com.ibm.etools.cobol.application.model.cobol.AbbreviatedCombinedRelationalCond;
import com.ibm.etools.cobol.application.model.cobol.AbbreviatedCond;
import com.ibm.etools.cobol.application.model.cobol.AcceptDataTransferStmt;
import com.ibm.etools.cobol.application.model.cobol.AcceptSystemInfoTransferStmt;
import com.ibm.etools.cobol.application.model.cobol.ActualParameter;
import com.ibm.etools.cobol.application.model.cobol.AddCorrStmt;
import com.ibm.etools.cobol.application.model.cobol.AddToGivingStmt;
import com.ibm.etools.cobol.application.model.cobol.AddToStmt;
import com.ibm.etools.cobol.application.model.cobol.AddressOf;
import com.ibm.etools.cobol.application.model.cobol.AddressingItem;
import com.ibm.etools.cobol.application.model.cobol.AllSubscript;
import com.ibm.etools.cobol.application.model.cobol.AllocateStmt;
import com.ibm.etools.cobol.application.model.cobol.AlphaNumericEditedItem;
import com.ibm.etools.cobol.application.model.cobol.AlphaNumericItem;
import com.ibm.etools.cobol.application.model.cobol.Alphabet;
import com.ibm.etools.cobol.application.model.cobol.AlphabeticItem;
import com.ibm.etools.cobol.application.model.cobol.AlterClause;
import com.ibm.etools.cobol.application.model.cobol.AlterStmt;
import com.ibm.etools.cobol.application.model.cobol.AlternateKeyClause;
import com.ibm.etools.cobol.application.model.cobol.ApplyWriteOnlyClause;
import com.ibm.etools.cobol.application.model.cobol.ArithOperand;
import com.ibm.etools.cobol.application.model.cobol.AssignmentName;
import com.ibm.etools.cobol.application.model.cobol.BasisStmt;
import com.ibm.etools.cobol.application.model.cobol.BinarySearchStmt;
import com.ibm.etools.cobol.application.model.cobol.BlockContainsClause;
import com.ibm.etools.cobol.application.model.cobol.Branch;
import com.ibm.etools.cobol.application.model.cobol.ByClause;
import com.ibm.etools.cobol.application.model.cobol.ByPartialWordLeadingClause;
import com.ibm.etools.cobol.application.model.cobol.ByPartialWordTrailingClause;
import com.ibm.etools.cobol.application.model.cobol.ByteLengthClause;
import com.ibm.etools.cobol.application.model.cobol.CBLProcessStmt;
import com.ibm.etools.cobol.application.model.cobol.CallStmt;
import com.ibm.etools.cobol.application.model.cobol.CancelStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsAbendStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsAcquireStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsAddSubeventStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsAddressSetStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsAddressStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsAfterClause;
import com.ibm.etools.cobol.application.model.cobol.CicsAllocateStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsAskTimeStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsAssignClause;
import com.ibm.etools.cobol.application.model.cobol.CicsAssignStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsAtClause;
import com.ibm.etools.cobol.application.model.cobol.CicsBifDeeditStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsBifDigestStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsBuildAttachStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsCancelStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsChangePasswordStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsChangePhraseStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsChangeTaskStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsCheckACQProcessStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsCheckActivityStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsCheckTimerStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsCommunicationAreaClause;
import com.ibm.etools.cobol.application.model.cobol.CicsConnectProcessStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsConverseStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsConvertTimeStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsCursorClause;
import com.ibm.etools.cobol.application.model.cobol.CicsDefineActivityStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsDefineCompositeEventStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsDefineCounterStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsDefineDCounterStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsDefineInputEventStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsDefineProcessStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsDefineTimerStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsDelayStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsDeleteActivityStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsDeleteChannelStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsDeleteContainerStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsDeleteCounterStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsDeleteDCounterStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsDeleteEventStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsDeleteKeyLengthClause;
import com.ibm.etools.cobol.application.model.cobol.CicsDeleteQTDStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsDeleteQTSStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsDeleteRIDFLDClause;
import com.ibm.etools.cobol.application.model.cobol.CicsDeleteStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsDeleteTimerStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsDeleteTokenClause;
import com.ibm.etools.cobol.application.model.cobol.CicsDeqStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsDocumentCreateStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsDocumentDeleteStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsDocumentInsertStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsDocumentRetrieveStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsDocumentSetStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsDumpTransactionFromClause;
import com.ibm.etools.cobol.application.model.cobol.CicsDumpTransactionSegmentListClause;
import com.ibm.etools.cobol.application.model.cobol.CicsDumpTransactionStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsEndBrStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsEndBrowseActivityStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsEndBrowseContainerStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsEndBrowseEventStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsEndBrowseProcessStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsEndBrowseTimerStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsEnqStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsEnterTraceIdStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsEnterTraceNumStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsErrTermClause;
import com.ibm.etools.cobol.application.model.cobol.CicsExtractAttachStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsExtractAttributesStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsExtractCertificateStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsExtractLogonMsgStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsExtractProcessStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsExtractTCPIPStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsExtractTCTStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsExtractWebStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsFetchAnyStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsFetchChildStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsFileBrowseKeyLengthClause;
import com.ibm.etools.cobol.application.model.cobol.CicsForClause;
import com.ibm.etools.cobol.application.model.cobol.CicsForceTimerStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsFormatTimeDateSeparatorClause;
import com.ibm.etools.cobol.application.model.cobol.CicsFormatTimeStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsFormatTimeTimeClause;
import com.ibm.etools.cobol.application.model.cobol.CicsFormatTimeTimeSeparatorClause;
import com.ibm.etools.cobol.application.model.cobol.CicsFreeChildStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsFreeMainStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsFreeStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsGetContainerStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsGetCounterStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsGetDCounterStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsGetMainStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsGetNextActivityStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsGetNextContainerStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsGetNextEventStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsGetNextProcessStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsGetNextTimerStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsHandleAbendStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsHandleAidClause;
import com.ibm.etools.cobol.application.model.cobol.CicsHandleAidStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsHandleConditionClause;
import com.ibm.etools.cobol.application.model.cobol.CicsHandleConditionStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsIgnoreConditionStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsInputMessageClause;
import com.ibm.etools.cobol.application.model.cobol.CicsInquireActivityIdStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsInquireContainerStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsInquireEventStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsInquireProcessStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsInquireTimerStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsIntervalClause;
import com.ibm.etools.cobol.application.model.cobol.CicsIntoClause;
import com.ibm.etools.cobol.application.model.cobol.CicsInvokeApplicationStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsInvokeServiceStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsInvokeWebServiceStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsIssueAbendStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsIssueAbortOrEndStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsIssueAddStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsIssueConfirmationStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsIssueCopyStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsIssueDisconnectStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsIssueEODSStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsIssueEndFileStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsIssueEndOutputStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsIssueEraseAUPStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsIssueEraseStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsIssueErrorStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsIssueLoadStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsIssueNoteStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsIssuePassStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsIssuePrepareStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsIssuePrintStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsIssueQueryStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsIssueReceiveStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsIssueReplaceStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsIssueResetStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsIssueSendStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsIssueSignalStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsIssueWaitStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsJournalStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsLinkACQProcessStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsLinkActivityStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsLinkStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsLoadStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsMonitorStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsMoveContainerStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsOnClause;
import com.ibm.etools.cobol.application.model.cobol.CicsPointStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsPopHandleStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsPostStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsPurgeMessageStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsPushHandleStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsPutContainerStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsQueryChannelStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsQueryCounterStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsQueryDCounterStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsQuerySecurityStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsReadNextStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsReadPrevStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsReadQTDStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsReadQTSStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsReadStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsReadUpdateClause;
import com.ibm.etools.cobol.application.model.cobol.CicsReceiveMapFromClause;
import com.ibm.etools.cobol.application.model.cobol.CicsReceiveMapMappingDevStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsReceiveMapStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsReceiveMapTerminalClause;
import com.ibm.etools.cobol.application.model.cobol.CicsReceivePartnStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsReceiveStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsReleaseStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsRemoveSubeventStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsRequestEncryptptktStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsRequestPassticketStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsResetACQProcessStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsResetActivityStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsResetBrStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsResumeStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsRetrieveReattachEventStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsRetrieveStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsRetrieveSubeventStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsReturnStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsReturnTransactionIdClause;
import com.ibm.etools.cobol.application.model.cobol.CicsRewindCounterStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsRewindDCounterStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsRewriteStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsRouteStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsRunStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsRunTransIDStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSendControlStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSendMapCursorClause;
import com.ibm.etools.cobol.application.model.cobol.CicsSendMapMappingDevStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSendMapStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSendPageStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSendPartnSetStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSendStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSendTextMappedStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSendTextNoEditStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSendTextStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSetClause;
import com.ibm.etools.cobol.application.model.cobol.CicsSignOffStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSignOnStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSignOnTokenStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSignalEventStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSoapFaultAddStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSoapFaultCreateStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSoapFaultDeleteStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSpoolCloseStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSpoolOpenInputStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSpoolOpenOutputStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSpoolReadStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSpoolWriteStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsStartAttachStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsStartBrExitStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsStartBrStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsStartBrowseActivityStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsStartBrowseContainerStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsStartBrowseEventStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsStartBrowseProcessStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsStartBrowseTimerStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsStartChannelStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsStartFromClause;
import com.ibm.etools.cobol.application.model.cobol.CicsStartStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSubeventClause;
import com.ibm.etools.cobol.application.model.cobol.CicsSuspendStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSyncPointRollBackStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSyncPointStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsTestEventStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsTimeClause;
import com.ibm.etools.cobol.application.model.cobol.CicsTimeFormat;
import com.ibm.etools.cobol.application.model.cobol.CicsTimeFormatDays;
import com.ibm.etools.cobol.application.model.cobol.CicsTransformDataToJSONStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsTransformDataToXMLStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsTransformJSONToDataStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsTransformXMLToDataStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsUnlockStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsUntilClause;
import com.ibm.etools.cobol.application.model.cobol.CicsUpdateCounterStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsUpdateDCounterStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsVerifyPasswordStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsVerifyPhraseStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsVerifyTokenDataTypeBase64;
import com.ibm.etools.cobol.application.model.cobol.CicsVerifyTokenDataTypeBit;
import com.ibm.etools.cobol.application.model.cobol.CicsVerifyTokenDataTypeData;
import com.ibm.etools.cobol.application.model.cobol.CicsVerifyTokenStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsVerifyTokenTokenTypeData;
import com.ibm.etools.cobol.application.model.cobol.CicsVerifyTokenTokenTypeKerberos;
import com.ibm.etools.cobol.application.model.cobol.CicsWSAContextBuildStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWSAContextDeleteStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWSAContextGetStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWSAEPRCreateStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWaitCicsStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWaitConvIdStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWaitEventStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWaitExternalStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWaitJournalNameStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWaitJournalNumStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWaitJournalStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWaitSignalStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWaitTerminalStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebBodyClause;
import com.ibm.etools.cobol.application.model.cobol.CicsWebCloseStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebConverseStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebCredentialsClause;
import com.ibm.etools.cobol.application.model.cobol.CicsWebEndBrowseFormFieldStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebEndBrowseHTTPHeaderStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebEndBrowseQueryParmStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebExtractStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebOpenStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebParseURLStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebReadFormFieldStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebReadHTTPHeaderStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebReadNextFormFieldStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebReadNextHTTPHeaderStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebReadNextQueryParmStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebReadQueryParmStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebReceiveClientStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebReceiveServerStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebRetrieveStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebSendClientStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebSendServerStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebStartBrowseFormFieldStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebStartBrowseHTTPHeaderStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebStartBrowseQueryParmStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebTranslationClause;
import com.ibm.etools.cobol.application.model.cobol.CicsWebWriteHTTPHeaderStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWriteJournalNameStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWriteJournalNumStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWriteOperatorStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWriteQTDStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWriteQTSStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWriteStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsXCTLStmt;
import com.ibm.etools.cobol.application.model.cobol.ClassClause;
import com.ibm.etools.cobol.application.model.cobol.ClassName;
import com.ibm.etools.cobol.application.model.cobol.CloseObject;
import com.ibm.etools.cobol.application.model.cobol.CloseReel;
import com.ibm.etools.cobol.application.model.cobol.CloseStmt;
import com.ibm.etools.cobol.application.model.cobol.CloseUnit;
import com.ibm.etools.cobol.application.model.cobol.CommentLine;
import com.ibm.etools.cobol.application.model.cobol.CompilerOption;
import com.ibm.etools.cobol.application.model.cobol.CompilerSubOption;
import com.ibm.etools.cobol.application.model.cobol.ComputeStmt;
import com.ibm.etools.cobol.application.model.cobol.ConfigurationSection;
import com.ibm.etools.cobol.application.model.cobol.ContinueStmt;
import com.ibm.etools.cobol.application.model.cobol.CopyReplacingClause;
import com.ibm.etools.cobol.application.model.cobol.CopyReplacingPartialWordClause;
import com.ibm.etools.cobol.application.model.cobol.CopyStmt;
import com.ibm.etools.cobol.application.model.cobol.CurrencySignClause;
import com.ibm.etools.cobol.application.model.cobol.DBCSItem;
import com.ibm.etools.cobol.application.model.cobol.DataDivision;
import com.ibm.etools.cobol.application.model.cobol.DataItemClause;
import com.ibm.etools.cobol.application.model.cobol.DataRecordClause;
import com.ibm.etools.cobol.application.model.cobol.DataSubscript;
import com.ibm.etools.cobol.application.model.cobol.DateFormatClause;
import com.ibm.etools.cobol.application.model.cobol.DebuggingUseStmt;
import com.ibm.etools.cobol.application.model.cobol.Declaratives;
import com.ibm.etools.cobol.application.model.cobol.DeleteStmt;
import com.ibm.etools.cobol.application.model.cobol.DisplayStmt;
import com.ibm.etools.cobol.application.model.cobol.DivideByGivingRemainderStmt;
import com.ibm.etools.cobol.application.model.cobol.DivideByGivingSimpleStmt;
import com.ibm.etools.cobol.application.model.cobol.DivideIntoGivingRemainderStmt;
import com.ibm.etools.cobol.application.model.cobol.DivideIntoGivingSimpleStmt;
import com.ibm.etools.cobol.application.model.cobol.DivideIntoSimpleStmt;
import com.ibm.etools.cobol.application.model.cobol.DynamicClause;
import com.ibm.etools.cobol.application.model.cobol.EjectStmt;
import com.ibm.etools.cobol.application.model.cobol.EndOfReelClause;
import com.ibm.etools.cobol.application.model.cobol.EndOfUnitClause;
import com.ibm.etools.cobol.application.model.cobol.EntryStmt;
import com.ibm.etools.cobol.application.model.cobol.Environment;
import com.ibm.etools.cobol.application.model.cobol.EnvironmentDivision;
import com.ibm.etools.cobol.application.model.cobol.EvaluateAny;
import com.ibm.etools.cobol.application.model.cobol.EvaluateExpr;
import com.ibm.etools.cobol.application.model.cobol.EvaluateExprRange;
import com.ibm.etools.cobol.application.model.cobol.EvaluateStmt;
import com.ibm.etools.cobol.application.model.cobol.EvaluateWhenBlock;
import com.ibm.etools.cobol.application.model.cobol.EvaluateWhenClause;
import com.ibm.etools.cobol.application.model.cobol.EveryClause;
import com.ibm.etools.cobol.application.model.cobol.EveryRecordsClause;
import com.ibm.etools.cobol.application.model.cobol.ExceptionUseStmt;
import com.ibm.etools.cobol.application.model.cobol.ExecCicsStmt;
import com.ibm.etools.cobol.application.model.cobol.ExecDliStmt;
import com.ibm.etools.cobol.application.model.cobol.ExecSqlStmt;
import com.ibm.etools.cobol.application.model.cobol.ExitParagraphStmt;
import com.ibm.etools.cobol.application.model.cobol.ExitPerformStmt;
import com.ibm.etools.cobol.application.model.cobol.ExitProgramStmt;
import com.ibm.etools.cobol.application.model.cobol.ExitSectionStmt;
import com.ibm.etools.cobol.application.model.cobol.ExitStmt;
import com.ibm.etools.cobol.application.model.cobol.Expr88Cond;
import com.ibm.etools.cobol.application.model.cobol.ExprArithAdd;
import com.ibm.etools.cobol.application.model.cobol.ExprArithDivide;
import com.ibm.etools.cobol.application.model.cobol.ExprArithExpo;
import com.ibm.etools.cobol.application.model.cobol.ExprArithMultiply;
import com.ibm.etools.cobol.application.model.cobol.ExprArithSubtract;
import com.ibm.etools.cobol.application.model.cobol.ExprArithUnaryMinus;
import com.ibm.etools.cobol.application.model.cobol.ExprArithUnaryPlus;
import com.ibm.etools.cobol.application.model.cobol.ExprDataRef;
import com.ibm.etools.cobol.application.model.cobol.ExprEqual;
import com.ibm.etools.cobol.application.model.cobol.ExprGreater;
import com.ibm.etools.cobol.application.model.cobol.ExprGreaterOrEqual;
import com.ibm.etools.cobol.application.model.cobol.ExprIndexRef;
import com.ibm.etools.cobol.application.model.cobol.ExprIsNotSignCond;
import com.ibm.etools.cobol.application.model.cobol.ExprIsNotStdClassCond;
import com.ibm.etools.cobol.application.model.cobol.ExprIsNotUserClassCond;
import com.ibm.etools.cobol.application.model.cobol.ExprIsSignCond;
import com.ibm.etools.cobol.application.model.cobol.ExprIsStdClassCond;
import com.ibm.etools.cobol.application.model.cobol.ExprIsUserClassCond;
import com.ibm.etools.cobol.application.model.cobol.ExprLess;
import com.ibm.etools.cobol.application.model.cobol.ExprLessOrEqual;
import com.ibm.etools.cobol.application.model.cobol.ExprLiteral;
import com.ibm.etools.cobol.application.model.cobol.ExprLogicalAnd;
import com.ibm.etools.cobol.application.model.cobol.ExprLogicalNot;
import com.ibm.etools.cobol.application.model.cobol.ExprLogicalOr;
import com.ibm.etools.cobol.application.model.cobol.ExprNotEqual;
import com.ibm.etools.cobol.application.model.cobol.ExprNotGreater;
import com.ibm.etools.cobol.application.model.cobol.ExprNotLess;
import com.ibm.etools.cobol.application.model.cobol.ExprSwitchStatusCond;
import com.ibm.etools.cobol.application.model.cobol.ExternalFloatItem;
import com.ibm.etools.cobol.application.model.cobol.FileAccessModeClause;
import com.ibm.etools.cobol.application.model.cobol.FileDescriptionEntry;
import com.ibm.etools.cobol.application.model.cobol.FilePositionClause;
import com.ibm.etools.cobol.application.model.cobol.FileSection;
import com.ibm.etools.cobol.application.model.cobol.FixedPhrase;
import com.ibm.etools.cobol.application.model.cobol.FixedTableDataItem;
import com.ibm.etools.cobol.application.model.cobol.FormalParameter;
import com.ibm.etools.cobol.application.model.cobol.FreeStmt;
import com.ibm.etools.cobol.application.model.cobol.FuncPtrItem;
import com.ibm.etools.cobol.application.model.cobol.FuncRef;
import com.ibm.etools.cobol.application.model.cobol.GenericClause;
import com.ibm.etools.cobol.application.model.cobol.GoBackStmt;
import com.ibm.etools.cobol.application.model.cobol.GoToConditionalStmt;
import com.ibm.etools.cobol.application.model.cobol.GoToMoreLabelsStmt;
import com.ibm.etools.cobol.application.model.cobol.GoToUnconditionalStmt;
import com.ibm.etools.cobol.application.model.cobol.GroupDataItem;
import com.ibm.etools.cobol.application.model.cobol.GroupUsageClause;
import com.ibm.etools.cobol.application.model.cobol.IOFiles;
import com.ibm.etools.cobol.application.model.cobol.IOProcedure;
import com.ibm.etools.cobol.application.model.cobol.IdentificationDivision;
import com.ibm.etools.cobol.application.model.cobol.IfThenElseStmt;
import com.ibm.etools.cobol.application.model.cobol.ImplicitDataRef;
import com.ibm.etools.cobol.application.model.cobol.IndexRef;
import com.ibm.etools.cobol.application.model.cobol.IndexSubscript;
import com.ibm.etools.cobol.application.model.cobol.IndexVariable;
import com.ibm.etools.cobol.application.model.cobol.IndexedFileControlEntry;
import com.ibm.etools.cobol.application.model.cobol.InitializeStmt;
import com.ibm.etools.cobol.application.model.cobol.InlineComment;
import com.ibm.etools.cobol.application.model.cobol.InputOutputSection;
import com.ibm.etools.cobol.application.model.cobol.InsertStmt;
import com.ibm.etools.cobol.application.model.cobol.InspectAfterClause;
import com.ibm.etools.cobol.application.model.cobol.InspectBeforeClause;
import com.ibm.etools.cobol.application.model.cobol.InspectConvertingStmt;
import com.ibm.etools.cobol.application.model.cobol.InspectReplacingAll;
import com.ibm.etools.cobol.application.model.cobol.InspectReplacingAllOrLeadingOrFirstClause;
import com.ibm.etools.cobol.application.model.cobol.InspectReplacingCharactersBy;
import com.ibm.etools.cobol.application.model.cobol.InspectReplacingFirst;
import com.ibm.etools.cobol.application.model.cobol.InspectReplacingLeading;
import com.ibm.etools.cobol.application.model.cobol.InspectReplacingStmt;
import com.ibm.etools.cobol.application.model.cobol.InspectTallyingAll;
import com.ibm.etools.cobol.application.model.cobol.InspectTallyingAllOrLeadingClause;
import com.ibm.etools.cobol.application.model.cobol.InspectTallyingCharacters;
import com.ibm.etools.cobol.application.model.cobol.InspectTallyingClause;
import com.ibm.etools.cobol.application.model.cobol.InspectTallyingLeading;
import com.ibm.etools.cobol.application.model.cobol.InspectTallyingReplacingStmt;
import com.ibm.etools.cobol.application.model.cobol.InspectTallyingStmt;
import com.ibm.etools.cobol.application.model.cobol.IntSubscript;
import com.ibm.etools.cobol.application.model.cobol.InternalFloatItem;
import com.ibm.etools.cobol.application.model.cobol.JavaCOBOLDataType;
import com.ibm.etools.cobol.application.model.cobol.JsonGenerateStmt;
import com.ibm.etools.cobol.application.model.cobol.JsonParseStmt;
import com.ibm.etools.cobol.application.model.cobol.KeyCondition;
import com.ibm.etools.cobol.application.model.cobol.LabelRecordsClause;
import com.ibm.etools.cobol.application.model.cobol.LabelUseStmt;
import com.ibm.etools.cobol.application.model.cobol.LengthOf;
import com.ibm.etools.cobol.application.model.cobol.Level01Item;
import com.ibm.etools.cobol.application.model.cobol.Level66Item;
import com.ibm.etools.cobol.application.model.cobol.Level77Item;
import com.ibm.etools.cobol.application.model.cobol.Level88Item;
import com.ibm.etools.cobol.application.model.cobol.Level88ItemRef;
import com.ibm.etools.cobol.application.model.cobol.LibraryClause;
import com.ibm.etools.cobol.application.model.cobol.LimitPhrase;
import com.ibm.etools.cobol.application.model.cobol.LinageClause;
import com.ibm.etools.cobol.application.model.cobol.LinageCounter;
import com.ibm.etools.cobol.application.model.cobol.LineSequentialFileControlEntry;
import com.ibm.etools.cobol.application.model.cobol.LinkageSection;
import com.ibm.etools.cobol.application.model.cobol.Literal;
import com.ibm.etools.cobol.application.model.cobol.LiteralTypedValue;
import com.ibm.etools.cobol.application.model.cobol.LiteralValueList;
import com.ibm.etools.cobol.application.model.cobol.LiteralValueRange;
import com.ibm.etools.cobol.application.model.cobol.LocalStorageSection;
import com.ibm.etools.cobol.application.model.cobol.MemorySize;
import com.ibm.etools.cobol.application.model.cobol.MergeStmt;
import com.ibm.etools.cobol.application.model.cobol.MnemonicName;
import com.ibm.etools.cobol.application.model.cobol.MoveCorrStmt;
import com.ibm.etools.cobol.application.model.cobol.MoveSimpleStmt;
import com.ibm.etools.cobol.application.model.cobol.MultipleFileTapeClause;
import com.ibm.etools.cobol.application.model.cobol.MultiplyByGivingStmt;
import com.ibm.etools.cobol.application.model.cobol.MultiplyByStmt;
import com.ibm.etools.cobol.application.model.cobol.NameClause;
import com.ibm.etools.cobol.application.model.cobol.NumericEditedItem;
import com.ibm.etools.cobol.application.model.cobol.NumericItem;
import com.ibm.etools.cobol.application.model.cobol.ObjectComputerParagraph;
import com.ibm.etools.cobol.application.model.cobol.ObjectReferenceItem;
import com.ibm.etools.cobol.application.model.cobol.OnKeyClause;
import com.ibm.etools.cobol.application.model.cobol.OpenClause;
import com.ibm.etools.cobol.application.model.cobol.OpenObject;
import com.ibm.etools.cobol.application.model.cobol.OpenStmt;
import com.ibm.etools.cobol.application.model.cobol.PIControllerTimes;
import com.ibm.etools.cobol.application.model.cobol.PIControllerUntil;
import com.ibm.etools.cobol.application.model.cobol.PIControllerVarying;
import com.ibm.etools.cobol.application.model.cobol.PIControllerVaryingClause;
import com.ibm.etools.cobol.application.model.cobol.Paragraph;
import com.ibm.etools.cobol.application.model.cobol.PerformFromTo;
import com.ibm.etools.cobol.application.model.cobol.PerformInline;
import com.ibm.etools.cobol.application.model.cobol.PerformStmt;
import com.ibm.etools.cobol.application.model.cobol.PointerItem;
import com.ibm.etools.cobol.application.model.cobol.PositionClause;
import com.ibm.etools.cobol.application.model.cobol.ProcPtrItem;
import com.ibm.etools.cobol.application.model.cobol.ProcedureDivision;
import com.ibm.etools.cobol.application.model.cobol.ProcedureDivisionHeader;
import com.ibm.etools.cobol.application.model.cobol.Program;
import com.ibm.etools.cobol.application.model.cobol.ProgramSourceFile;
import com.ibm.etools.cobol.application.model.cobol.QualifiedRef;
import com.ibm.etools.cobol.application.model.cobol.Qualifier;
import com.ibm.etools.cobol.application.model.cobol.ReadStmt;
import com.ibm.etools.cobol.application.model.cobol.RecordClause;
import com.ibm.etools.cobol.application.model.cobol.RecordingModeClause;
import com.ibm.etools.cobol.application.model.cobol.RefMod;
import com.ibm.etools.cobol.application.model.cobol.RelativeFileControlEntry;
import com.ibm.etools.cobol.application.model.cobol.ReleaseStmt;
import com.ibm.etools.cobol.application.model.cobol.ReplaceOffStmt;
import com.ibm.etools.cobol.application.model.cobol.ReplaceStmt;
import com.ibm.etools.cobol.application.model.cobol.ReplacingClause;
import com.ibm.etools.cobol.application.model.cobol.RepositoryParagraph;
import com.ibm.etools.cobol.application.model.cobol.RerunClause;
import com.ibm.etools.cobol.application.model.cobol.ReservePhrase;
import com.ibm.etools.cobol.application.model.cobol.ReturnStmt;
import com.ibm.etools.cobol.application.model.cobol.RewriteStmt;
import com.ibm.etools.cobol.application.model.cobol.SameAreaClause;
import com.ibm.etools.cobol.application.model.cobol.SameRecordAreaClause;
import com.ibm.etools.cobol.application.model.cobol.SameSortAreaClause;
import com.ibm.etools.cobol.application.model.cobol.SameSortMergeAreaClause;
import com.ibm.etools.cobol.application.model.cobol.SearchWhenClause;
import com.ibm.etools.cobol.application.model.cobol.Section;
import com.ibm.etools.cobol.application.model.cobol.Sentence;
import com.ibm.etools.cobol.application.model.cobol.SequenceNumberAreaComment;
import com.ibm.etools.cobol.application.model.cobol.SequentialFileControlEntry;
import com.ibm.etools.cobol.application.model.cobol.SerialSearchStmt;
import com.ibm.etools.cobol.application.model.cobol.ServiceLabelStmt;
import com.ibm.etools.cobol.application.model.cobol.Set88ItemsStmt;
import com.ibm.etools.cobol.application.model.cobol.SetAdjustIndicesStmt;
import com.ibm.etools.cobol.application.model.cobol.SetIndicesStmt;
import com.ibm.etools.cobol.application.model.cobol.SetLenStmt;
import com.ibm.etools.cobol.application.model.cobol.SetObjectRefToNullStmt;
import com.ibm.etools.cobol.application.model.cobol.SetObjectRefToObjectRefStmt;
import com.ibm.etools.cobol.application.model.cobol.SetPointersToAddressStmt;
import com.ibm.etools.cobol.application.model.cobol.SetPointersToEntryStmt;
import com.ibm.etools.cobol.application.model.cobol.SetPointersToNullStmt;
import com.ibm.etools.cobol.application.model.cobol.SetPointersToPointerStmt;
import com.ibm.etools.cobol.application.model.cobol.SetProcPointersToEntryStmt;
import com.ibm.etools.cobol.application.model.cobol.SetProcPointersToNullStmt;
import com.ibm.etools.cobol.application.model.cobol.SetProcPointersToPointerStmt;
import com.ibm.etools.cobol.application.model.cobol.SetProcPointersToProcPointerStmt;
import com.ibm.etools.cobol.application.model.cobol.SetSwitchesClause;
import com.ibm.etools.cobol.application.model.cobol.SetSwitchesStmt;
import com.ibm.etools.cobol.application.model.cobol.SimpleRef;
import com.ibm.etools.cobol.application.model.cobol.Skip1Stmt;
import com.ibm.etools.cobol.application.model.cobol.Skip2Stmt;
import com.ibm.etools.cobol.application.model.cobol.Skip3Stmt;
import com.ibm.etools.cobol.application.model.cobol.SortStmt;
import com.ibm.etools.cobol.application.model.cobol.SortTableStmt;
import com.ibm.etools.cobol.application.model.cobol.SourceComputerParagraph;
import com.ibm.etools.cobol.application.model.cobol.SpecialNamesParagraph;
import com.ibm.etools.cobol.application.model.cobol.SpecialRegister;
import com.ibm.etools.cobol.application.model.cobol.StartStmt;
import com.ibm.etools.cobol.application.model.cobol.StopLiteralStmt;
import com.ibm.etools.cobol.application.model.cobol.StopRunStmt;
import com.ibm.etools.cobol.application.model.cobol.StringClause;
import com.ibm.etools.cobol.application.model.cobol.StringStmt;
import com.ibm.etools.cobol.application.model.cobol.SubtractCorrStmt;
import com.ibm.etools.cobol.application.model.cobol.SubtractFromGivingStmt;
import com.ibm.etools.cobol.application.model.cobol.SubtractFromStmt;
import com.ibm.etools.cobol.application.model.cobol.SuppressClause;
import com.ibm.etools.cobol.application.model.cobol.SwitchStatusCondition;
import com.ibm.etools.cobol.application.model.cobol.SymbolicCharactersClause;
import com.ibm.etools.cobol.application.model.cobol.SystemNamePhrase;
import com.ibm.etools.cobol.application.model.cobol.TableKeyInfo;
import com.ibm.etools.cobol.application.model.cobol.TableRef;
import com.ibm.etools.cobol.application.model.cobol.TitleStmt;
import com.ibm.etools.cobol.application.model.cobol.TypeClause;
import com.ibm.etools.cobol.application.model.cobol.UPSISwitch;
import com.ibm.etools.cobol.application.model.cobol.UPSISwitchRef;
import com.ibm.etools.cobol.application.model.cobol.UnicodeEditedItem;
import com.ibm.etools.cobol.application.model.cobol.UnicodeItem;
import com.ibm.etools.cobol.application.model.cobol.UnitClause;
import com.ibm.etools.cobol.application.model.cobol.UnresolvedDataRef;
import com.ibm.etools.cobol.application.model.cobol.UnstringDelimitedClause;
import com.ibm.etools.cobol.application.model.cobol.UnstringDelimiter;
import com.ibm.etools.cobol.application.model.cobol.UnstringIntoClause;
import com.ibm.etools.cobol.application.model.cobol.UnstringStmt;
import com.ibm.etools.cobol.application.model.cobol.UsageClause;
import com.ibm.etools.cobol.application.model.cobol.UserDefinedCharacterClass;
import com.ibm.etools.cobol.application.model.cobol.ValidatingClause;
import com.ibm.etools.cobol.application.model.cobol.ValueOfClause;
import com.ibm.etools.cobol.application.model.cobol.VariableTableDataItem;
import com.ibm.etools.cobol.application.model.cobol.VaryingClause;
import com.ibm.etools.cobol.application.model.cobol.WhenClause;
import com.ibm.etools.cobol.application.model.cobol.WorkingStorageSection;
import com.ibm.etools.cobol.application.model.cobol.WriteAdvancingClause;
import com.ibm.etools.cobol.application.model.cobol.WriteStmt;
import com.ibm.etools.cobol.application.model.cobol.XMLGenerateStmt;
import com.ibm.etools.cobol.application.model.cobol.XMLName;
import com.ibm.etools.cobol.application.model.cobol.XMLParseStmt;
import com.ibm.etools.cobol.application.model.cobol.XMLSchema;
import com.ibm.etools.cobol.application.model.cobol.XMLType;

/**
 * Every method here is implicitly public and abstract, so a concrete class that implements this
 * interface must define all of them. Adding an overload without a default body stops each such
 * class from compiling until it gains a matching method. Because the interface has more than one
 * abstract method, it is not a functional interface and cannot be implemented by a lambda or a
 * method reference.
 */
public interface ICOBOLVisitor {
	String copyright = "Licensed Materials - Property of Acme 5724-T07(C) Copyright Acme Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$

	/**
	 * Overloads are told apart only by parameter type, never by parameter name, so names such as
	 * alterStmt, closeStmt or skip1Stmt further down change nothing for callers. An implementer
	 * may rename any parameter freely. The return type is primitive boolean, so an implementation
	 * cannot return null and a caller never unboxes the result.
	 */
	boolean visit(AcceptDataTransferStmt element);

	/**
	 * Each Accept form has its own overload, this one and the one above. Code that has to react to
	 * every Accept statement therefore has to handle both methods, either with two bodies or by
	 * sending both to a shared helper in the implementing class.
	 */
	boolean visit(AcceptSystemInfoTransferStmt element);

	/**
	 * ActualParameter here and FormalParameter further down are separate overloads. The two
	 * parameter kinds reach different methods even when an implementation gives them the same
	 * treatment, and a call binds to one or the other by the argument's declared type alone.
	 */
	boolean visit(ActualParameter element);

	/**
	 * The Add forms are split three ways: this overload, AddToGivingStmt and AddToStmt. A check
	 * that must see every Add has to cover all three, and the same split by form recurs for
	 * Subtract, Multiply and Divide below.
	 */
	boolean visit(AddCorrStmt element);

	/**
	 * AddressingItem and AddressOf are distinct overloads despite the shared prefix. Choosing the
	 * wrong import changes which method a call binds to without any compile error, as long as the
	 * argument's type matches the imported one.
	 */
	boolean visit(AddressingItem element);

	boolean visit(AddressOf element);

	boolean visit(AddToGivingStmt element);

	boolean visit(AddToStmt element);

	/**
	 * Subscripts come in four overloads: AllSubscript here, DataSubscript, IndexSubscript and
	 * IntSubscript. A visitor that inspects every subscript has to implement each of the four. A
	 * call binds to whichever one matches the argument's declared type.
	 */
	boolean visit(AllSubscript element);

	boolean visit(AllocateStmt element);

	/**
	 * Alphabet and AlphabeticItem, the next overload, are unrelated signatures even though their
	 * names nearly match. Importing one in place of the other silently moves calls to a different
	 * method whenever the argument type still fits.
	 */
	boolean visit(Alphabet element);

	/**
	 * Data item kinds are spread over separate overloads: the alphabetic, alphanumeric, numeric,
	 * edited, DBCS, Unicode, float, pointer, group, table and level item types. An implementation
	 * that treats every item alike has to repeat that body in each overload or route them all to
	 * one helper of its own.
	 */
	boolean visit(AlphabeticItem element);

	boolean visit(AlphaNumericEditedItem element);

	boolean visit(AlphaNumericItem element);

	/**
	 * AlterClause and AlterStmt, two lines down, are separate overloads. The interface does not
	 * make the statement method responsible for its clause, so a statement and its clause can each
	 * be handled independently, depending on what the caller passes.
	 */
	boolean visit(AlterClause element);

	boolean visit(AlternateKeyClause element);

	/**
	 * The parameter is named alterStmt rather than element, but that name is local to each
	 * implementation and has no effect on overload selection or on callers.
	 */
	boolean visit(AlterStmt alterStmt);

	boolean visit(ApplyWriteOnlyClause element);

	boolean visit(ArithOperand element);

	boolean visit(AssignmentName element);

	/**
	 * This overload accepts the ASTNode type itself. If CallStmt can be assigned to ASTNode, then
	 * with CallStmt s a call visitor.visit(s) binds to visit(CallStmt), while ASTNode n = s
	 * followed by visitor.visit(n) binds here. The object n holds plays no part, because Java
	 * resolves overloads by declared type. A caller holding only ASTNode references must downcast
	 * to reach a specific overload.
	 */
	boolean visit(ASTNode element);

	/**
	 * BasisStmt, CopyStmt and ReplaceStmt each have their own overload. A visitor that processes
	 * all three has to implement each method rather than rely on one shared signature.
	 */
	boolean visit(BasisStmt element);

	/**
	 * BinarySearchStmt and SerialSearchStmt are separate overloads, and SearchWhenClause has a
	 * third. An implementation handling any search statement must override both statement methods,
	 * and the clause method as well if it needs the clauses.
	 */
	boolean visit(BinarySearchStmt element);

	boolean visit(BlockContainsClause element);

	boolean visit(Branch element);

	/**
	 * ByClause, ByPartialWordLeadingClause and ByPartialWordTrailingClause are three distinct
	 * signatures. The two partial-word forms sit near the end of the interface rather than here.
	 * Declaration order never affects resolution, so their position changes nothing.
	 */
	boolean visit(ByClause element);

	/**
	 * CallStmt shows how the two dispatches combine. The compiler fixes visit(CallStmt) from the
	 * argument's declared type, and at run time the visitor object's class decides whose
	 * visit(CallStmt) body runs. Subclassing the visitor therefore changes behaviour, but
	 * subclassing the node type does not change which overload is picked.
	 */
	boolean visit(CallStmt element);

	boolean visit(CancelStmt element);

	/**
	 * CBLProcessStmt, CompilerOption and CompilerSubOption are three independent overloads. A
	 * visitor collecting option data has to handle each one, since the interface offers no shared
	 * signature for them.
	 */
	boolean visit(CBLProcessStmt element);

	/**
	 * The Cics-prefixed overloads from here through XCTL are sorted alphabetically. More Cics
	 * overloads appear after the Abbreviated entries near the end. Order within an interface has
	 * no effect on compilation or dispatch, so new overloads may be placed anywhere. Keeping the
	 * sorted run intact makes a given overload easier to find.
	 */
	boolean visit(CicsAbendStmt element);

	boolean visit(CicsAcquireStmt element);

	/**
	 * CicsAddressSetStmt and CicsAddressStmt, two lines down, are distinct overloads. Code
	 * handling both forms implements both methods, and a call binds to one or the other only
	 * through the argument's declared type.
	 */
	boolean visit(CicsAddressSetStmt element);

	boolean visit(CicsAddressStmt element);

	boolean visit(CicsAddSubeventStmt element);

	/**
	 * Cics clause types such as this one get overloads of their own, apart from the statement
	 * types. A visitor that needs clause details can take them in the clause method, or from
	 * inside a statement method if it walks the statement itself. The interface requires neither
	 * approach.
	 */
	boolean visit(CicsAfterClause element);

	boolean visit(CicsAllocateStmt element);

	boolean visit(CicsAskTimeStmt element);

	boolean visit(CicsAssignClause element);

	boolean visit(CicsAssignStmt element);

	boolean visit(CicsAtClause element);

	boolean visit(CicsBifDeeditStmt element);

	boolean visit(CicsBifDigestStmt element);

	boolean visit(CicsBuildAttachStmt element);

	boolean visit(CicsCancelStmt element);

	/**
	 * ChangePassword and ChangePhrase are separate overloads, as are VerifyPassword and
	 * VerifyPhrase further down. A check meant to cover both variants of either action must be put
	 * in both methods of the pair.
	 */
	boolean visit(CicsChangePasswordStmt element);

	boolean visit(CicsChangePhraseStmt element);

	boolean visit(CicsChangeTaskStmt element);

	boolean visit(CicsCheckACQProcessStmt element);

	boolean visit(CicsCheckActivityStmt element);

	boolean visit(CicsCheckTimerStmt element);

	/**
	 * CicsCommunicationAreaClause stands alone as its own overload. Nothing in the interface ties
	 * it to CicsLinkStmt, CicsXCTLStmt or CicsReturnStmt, so any connection between them is made
	 * by the code that calls the visitor.
	 */
	boolean visit(CicsCommunicationAreaClause element);

	boolean visit(CicsConnectProcessStmt element);

	boolean visit(CicsConverseStmt element);

	boolean visit(CicsConvertTimeStmt element);

	boolean visit(CicsCursorClause element);

	boolean visit(CicsDefineActivityStmt element);

	boolean visit(CicsDefineCompositeEventStmt element);

	/**
	 * Counter and DCounter types come in six pairs (Define, Delete, Get, Query, Rewind and
	 * Update), giving twelve overloads in all. Each pair member is a separate method, so logic
	 * meant for both kinds of one action must be placed twice.
	 */
	boolean visit(CicsDefineCounterStmt element);

	boolean visit(CicsDefineDCounterStmt element);

	boolean visit(CicsDefineInputEventStmt element);

	boolean visit(CicsDefineProcessStmt element);

	boolean visit(CicsDefineTimerStmt element);

	boolean visit(CicsDelayStmt element);

	boolean visit(CicsDeleteActivityStmt element);

	boolean visit(CicsDeleteContainerStmt element);

	boolean visit(CicsDeleteCounterStmt element);

	boolean visit(CicsDeleteDCounterStmt element);

	boolean visit(CicsDeleteEventStmt element);

	/**
	 * Delete has three clause overloads (KeyLength, RIDFLD and Token) besides CicsDeleteStmt
	 * itself. The file-browse key length has yet another type, CicsFileBrowseKeyLengthClause. Code
	 * that looks for key lengths everywhere must handle both key-length overloads.
	 */
	boolean visit(CicsDeleteKeyLengthClause element);

	/**
	 * The QTD and QTS suffixes split Delete, Read and Write into three pairs of overloads. An
	 * implementation covering queue operations overrides all six methods.
	 */
	boolean visit(CicsDeleteQTDStmt element);

	boolean visit(CicsDeleteQTSStmt element);

	boolean visit(CicsDeleteRIDFLDClause element);

	/**
	 * CicsDeleteStmt differs from the more specific Delete overloads around it (Activity,
	 * Container, Counter, DCounter, Event, QTD, QTS, Timer and, near the end, Channel). A call
	 * binds here only when the argument's declared type is CicsDeleteStmt itself.
	 */
	boolean visit(CicsDeleteStmt element);

	boolean visit(CicsDeleteTimerStmt element);

	boolean visit(CicsDeleteTokenClause element);

	boolean visit(CicsDeqStmt element);

	/**
	 * The five Document overloads (Create, Delete, Insert, Retrieve and Set) are independent. An
	 * implementation that tracks document handling must override each of the five.
	 */
	boolean visit(CicsDocumentCreateStmt element);

	boolean visit(CicsDocumentDeleteStmt element);

	boolean visit(CicsDocumentInsertStmt element);

	boolean visit(CicsDocumentRetrieveStmt element);

	boolean visit(CicsDocumentSetStmt element);

	/**
	 * DumpTransaction has a statement overload and two clause overloads (From and SegmentList). An
	 * implementation can inspect the clauses in their own methods or from the statement method.
	 * The interface fixes no link between them.
	 */
	boolean visit(CicsDumpTransactionFromClause element);

	boolean visit(CicsDumpTransactionSegmentListClause element);

	boolean visit(CicsDumpTransactionStmt element);

	/**
	 * Browsing is split by object across several families. EndBrowse exists for Activity,
	 * Container, Event, Process and Timer, matching the five StartBrowse and five GetNext
	 * overloads, while CicsEndBrStmt and CicsStartBrStmt form a separate pair. A visitor that
	 * pairs starts with ends has to handle all of them.
	 */
	boolean visit(CicsEndBrowseActivityStmt element);

	boolean visit(CicsEndBrowseContainerStmt element);

	boolean visit(CicsEndBrowseEventStmt element);

	boolean visit(CicsEndBrowseProcessStmt element);

	boolean visit(CicsEndBrowseTimerStmt element);

	boolean visit(CicsEndBrStmt element);

	boolean visit(CicsEnqStmt element);

	/**
	 * The trace-entry forms EnterTraceId and EnterTraceNum are two overloads. Code treating them
	 * as one action must put the logic in both.
	 */
	boolean visit(CicsEnterTraceIdStmt element);

	boolean visit(CicsEnterTraceNumStmt element);

	boolean visit(CicsErrTermClause element);

	/**
	 * The Extract family has eight overloads (Attach, Attributes, Certificate, LogonMsg, Process,
	 * TCPIP, TCT and Web), each with its own parameter type. A call binds to the one whose type
	 * matches the argument's declared type exactly or most specifically.
	 */
	boolean visit(CicsExtractAttachStmt element);

	boolean visit(CicsExtractAttributesStmt element);

	boolean visit(CicsExtractCertificateStmt element);

	boolean visit(CicsExtractLogonMsgStmt element);

	boolean visit(CicsExtractProcessStmt element);

	boolean visit(CicsExtractTCPIPStmt element);

	boolean visit(CicsExtractTCTStmt element);

	boolean visit(CicsExtractWebStmt element);

	boolean visit(CicsFileBrowseKeyLengthClause element);

	boolean visit(CicsForceTimerStmt element);

	boolean visit(CicsForClause element);

	/**
	 * FormatTime is split into a statement overload and three clause overloads: DateSeparator,
	 * Time and TimeSeparator. A visitor that needs all of its details may have to collect them
	 * from up to four separate calls.
	 */
	boolean visit(CicsFormatTimeDateSeparatorClause element);

	boolean visit(CicsFormatTimeStmt element);

	boolean visit(CicsFormatTimeTimeClause element);

	boolean visit(CicsFormatTimeTimeSeparatorClause element);

	/**
	 * CicsFreeMainStmt, CicsFreeStmt and, near the end, CicsFreeChildStmt are three different
	 * signatures. The plain FreeStmt overload further down is a fourth type, distinct from all the
	 * Cics ones.
	 */
	boolean visit(CicsFreeMainStmt element);

	boolean visit(CicsFreeStmt element);

	boolean visit(CicsGetContainerStmt element);

	boolean visit(CicsGetCounterStmt element);

	boolean visit(CicsGetDCounterStmt element);

	boolean visit(CicsGetMainStmt element);

	boolean visit(CicsGetNextActivityStmt element);

	boolean visit(CicsGetNextContainerStmt element);

	boolean visit(CicsGetNextEventStmt element);

	boolean visit(CicsGetNextProcessStmt element);

	boolean visit(CicsGetNextTimerStmt element);

	/**
	 * The Handle overloads separate Abend, Aid and Condition, and Aid and Condition each also have
	 * a clause type. With CicsIgnoreConditionStmt and the Push and Pop handle statements, a
	 * visitor tracking condition handling spans at least eight methods.
	 */
	boolean visit(CicsHandleAbendStmt element);

	boolean visit(CicsHandleAidClause element);

	boolean visit(CicsHandleAidStmt element);

	boolean visit(CicsHandleConditionClause element);

	boolean visit(CicsHandleConditionStmt element);

	boolean visit(CicsIgnoreConditionStmt element);

	boolean visit(CicsInputMessageClause element);

	/**
	 * The five Inquire overloads (ActivityId, Container, Event, Process and Timer) are separate.
	 * An implementation that reports every inquiry must override each of them.
	 */
	boolean visit(CicsInquireActivityIdStmt element);

	boolean visit(CicsInquireContainerStmt element);

	boolean visit(CicsInquireEventStmt element);

	boolean visit(CicsInquireProcessStmt element);

	boolean visit(CicsInquireTimerStmt element);

	boolean visit(CicsIntervalClause element);

	boolean visit(CicsIntoClause element);

	/**
	 * The Issue family runs from here to CicsIssueWaitStmt in 24 consecutive overloads, one for
	 * each Issue type. Any rule applied to every Issue form has to be written into all 24 methods
	 * or sent from each to a shared helper.
	 */
	boolean visit(CicsIssueAbendStmt element);

	boolean visit(CicsIssueAbortOrEndStmt element);

	boolean visit(CicsIssueAddStmt element);

	boolean visit(CicsIssueConfirmationStmt element);

	boolean visit(CicsIssueCopyStmt element);

	boolean visit(CicsIssueDisconnectStmt element);

	boolean visit(CicsIssueEndFileStmt element);

	boolean visit(CicsIssueEndOutputStmt element);

	boolean visit(CicsIssueEODSStmt element);

	boolean visit(CicsIssueEraseAUPStmt element);

	boolean visit(CicsIssueEraseStmt element);

	boolean visit(CicsIssueErrorStmt element);

	boolean visit(CicsIssueLoadStmt element);

	boolean visit(CicsIssueNoteStmt element);

	boolean visit(CicsIssuePassStmt element);

	boolean visit(CicsIssuePrepareStmt element);

	boolean visit(CicsIssuePrintStmt element);

	boolean visit(CicsIssueQueryStmt element);

	boolean visit(CicsIssueReceiveStmt element);

	boolean visit(CicsIssueReplaceStmt element);

	boolean visit(CicsIssueResetStmt element);

	boolean visit(CicsIssueSendStmt element);

	boolean visit(CicsIssueSignalStmt element);

	boolean visit(CicsIssueWaitStmt element);

	/**
	 * CicsJournalStmt stands apart from the three Wait journal overloads and the two WriteJournal
	 * overloads. Counting all journal-related statements therefore means handling six separate
	 * methods.
	 */
	boolean visit(CicsJournalStmt element);

	/**
	 * Link is split into ACQProcess, Activity and the plain CicsLinkStmt. Only an argument
	 * declared as CicsLinkStmt binds to the plain form.
	 */
	boolean visit(CicsLinkACQProcessStmt element);

	boolean visit(CicsLinkActivityStmt element);

	boolean visit(CicsLinkStmt element);

	boolean visit(CicsLoadStmt element);

	boolean visit(CicsMonitorStmt element);

	boolean visit(CicsMoveContainerStmt element);

	boolean visit(CicsOnClause element);

	boolean visit(CicsPointStmt element);

	/**
	 * Pop and Push handle statements are separate overloads. A visitor pairing them, for example
	 * by keeping a depth counter, keeps that state in its own fields, since the interface holds
	 * none.
	 */
	boolean visit(CicsPopHandleStmt element);

	boolean visit(CicsPostStmt element);

	boolean visit(CicsPurgeMessageStmt element);

	boolean visit(CicsPushHandleStmt element);

	boolean visit(CicsPutContainerStmt element);

	boolean visit(CicsQueryCounterStmt element);

	boolean visit(CicsQueryDCounterStmt element);

	boolean visit(CicsQuerySecurityStmt element);

	/**
	 * Read comes in five statement overloads (Next, Prev, QTD, QTS and plain) plus the ReadUpdate
	 * clause. A check meant for every read must cover all six methods.
	 */
	boolean visit(CicsReadNextStmt element);

	boolean visit(CicsReadPrevStmt element);

	boolean visit(CicsReadQTDStmt element);

	boolean visit(CicsReadQTSStmt element);

	boolean visit(CicsReadStmt element);

	boolean visit(CicsReadUpdateClause element);

	/**
	 * ReceiveMap has two statement types (plain and MappingDev) and two clause types (From and
	 * Terminal). These four overloads are independent, and the plain CicsReceiveStmt and
	 * CicsReceivePartnStmt are two more.
	 */
	boolean visit(CicsReceiveMapFromClause element);

	boolean visit(CicsReceiveMapMappingDevStmt element);

	boolean visit(CicsReceiveMapStmt element);

	boolean visit(CicsReceiveMapTerminalClause element);

	boolean visit(CicsReceivePartnStmt element);

	boolean visit(CicsReceiveStmt element);

	boolean visit(CicsReleaseStmt element);

	boolean visit(CicsRemoveSubeventStmt element);

	boolean visit(CicsResetACQProcessStmt element);

	boolean visit(CicsResetActivityStmt element);

	boolean visit(CicsResetBrStmt element);

	boolean visit(CicsResumeStmt element);

	boolean visit(CicsRetrieveReattachEventStmt element);

	boolean visit(CicsRetrieveStmt element);

	boolean visit(CicsRetrieveSubeventStmt element);

	/**
	 * CicsReturnStmt and CicsReturnTransactionIdClause are distinct. Whether the clause reaches
	 * this visitor depends on the caller, because the statement method receives only the
	 * statement.
	 */
	boolean visit(CicsReturnStmt element);

	boolean visit(CicsReturnTransactionIdClause element);

	boolean visit(CicsRewindCounterStmt element);

	boolean visit(CicsRewindDCounterStmt element);

	boolean visit(CicsRewriteStmt element);

	boolean visit(CicsRouteStmt element);

	boolean visit(CicsRunStmt element);

	/**
	 * The Send overloads cover Control, MapMappingDev, Map, Page, PartnSet, plain and Text here,
	 * and Text also has Mapped and NoEdit variants near the end. That makes nine Send statement
	 * types, each needing its own implementation.
	 */
	boolean visit(CicsSendControlStmt element);

	boolean visit(CicsSendMapCursorClause element);

	boolean visit(CicsSendMapMappingDevStmt element);

	boolean visit(CicsSendMapStmt element);

	boolean visit(CicsSendPageStmt element);

	boolean visit(CicsSendPartnSetStmt element);

	boolean visit(CicsSendStmt element);

	boolean visit(CicsSendTextStmt element);

	boolean visit(CicsSetClause element);

	boolean visit(CicsSignalEventStmt element);

	boolean visit(CicsSignOffStmt element);

	boolean visit(CicsSignOnStmt element);

	/**
	 * The three SoapFault overloads (Add, Create and Delete) and the five Spool overloads below
	 * are independent. A visitor covering either group must override every member.
	 */
	boolean visit(CicsSoapFaultAddStmt element);

	boolean visit(CicsSoapFaultCreateStmt element);

	boolean visit(CicsSoapFaultDeleteStmt element);

	boolean visit(CicsSpoolCloseStmt element);

	boolean visit(CicsSpoolOpenInputStmt element);

	boolean visit(CicsSpoolOpenOutputStmt element);

	boolean visit(CicsSpoolReadStmt element);

	boolean visit(CicsSpoolWriteStmt element);

	boolean visit(CicsStartAttachStmt element);

	boolean visit(CicsStartBrExitStmt element);

	boolean visit(CicsStartBrowseActivityStmt element);

	boolean visit(CicsStartBrowseContainerStmt element);

	boolean visit(CicsStartBrowseEventStmt element);

	boolean visit(CicsStartBrowseProcessStmt element);

	boolean visit(CicsStartBrowseTimerStmt element);

	boolean visit(CicsStartBrStmt element);

	boolean visit(CicsStartChannelStmt element);

	boolean visit(CicsStartFromClause element);

	boolean visit(CicsStartStmt element);

	boolean visit(CicsSubeventClause element);

	boolean visit(CicsSuspendStmt element);

	/**
	 * CicsSyncPointRollBackStmt and CicsSyncPointStmt are separate types. Code that must see every
	 * sync point handles both, because an argument declared as one never binds to the other.
	 */
	boolean visit(CicsSyncPointRollBackStmt element);

	boolean visit(CicsSyncPointStmt element);

	boolean visit(CicsTestEventStmt element);

	/**
	 * Time-related types are split across CicsTimeClause, CicsTimeFormatDays here and
	 * CicsTimeFormat near the end. Each has its own overload and they are not interchangeable at a
	 * call site.
	 */
	boolean visit(CicsTimeClause element);

	boolean visit(CicsTimeFormatDays element);

	/**
	 * Transform exists for DataToXML and XMLToData here and for DataToJSON and JSONToData near the
	 * end. A visitor covering every transform direction has to implement all four.
	 */
	boolean visit(CicsTransformDataToXMLStmt element);

	boolean visit(CicsTransformXMLToDataStmt element);

	boolean visit(CicsUnlockStmt element);

	boolean visit(CicsUntilClause element);

	boolean visit(CicsUpdateCounterStmt element);

	boolean visit(CicsUpdateDCounterStmt element);

	boolean visit(CicsVerifyPasswordStmt element);

	boolean visit(CicsVerifyPhraseStmt element);

	/**
	 * The nine Wait overloads from here to CicsWaitTerminalStmt (Cics, ConvId, Event, External,
	 * JournalName, JournalNum, Journal, Signal and Terminal) each bind separately. Logic meant for
	 * every wait must be placed in all nine.
	 */
	boolean visit(CicsWaitCicsStmt element);

	boolean visit(CicsWaitConvIdStmt element);

	boolean visit(CicsWaitEventStmt element);

	boolean visit(CicsWaitExternalStmt element);

	boolean visit(CicsWaitJournalNameStmt element);

	boolean visit(CicsWaitJournalNumStmt element);

	boolean visit(CicsWaitJournalStmt element);

	boolean visit(CicsWaitSignalStmt element);

	boolean visit(CicsWaitTerminalStmt element);

	/**
	 * The Web overloads run from here to CicsWebWriteHTTPHeaderStmt. FormField, HTTPHeader and
	 * QueryParm each have StartBrowse, ReadNext, Read and EndBrowse forms, and Body, Credentials
	 * and Translation are clause types. A visitor pairing browse starts with ends must handle each
	 * family on its own.
	 */
	boolean visit(CicsWebBodyClause element);

	boolean visit(CicsWebCloseStmt element);

	boolean visit(CicsWebConverseStmt element);

	boolean visit(CicsWebCredentialsClause element);

	boolean visit(CicsWebEndBrowseFormFieldStmt element);

	boolean visit(CicsWebEndBrowseHTTPHeaderStmt element);

	boolean visit(CicsWebEndBrowseQueryParmStmt element);

	boolean visit(CicsWebExtractStmt element);

	boolean visit(CicsWebOpenStmt element);

	boolean visit(CicsWebParseURLStmt element);

	boolean visit(CicsWebReadFormFieldStmt element);

	boolean visit(CicsWebReadHTTPHeaderStmt element);

	boolean visit(CicsWebReadNextFormFieldStmt element);

	boolean visit(CicsWebReadNextHTTPHeaderStmt element);

	boolean visit(CicsWebReadNextQueryParmStmt element);

	boolean visit(CicsWebReadQueryParmStmt element);

	boolean visit(CicsWebReceiveClientStmt element);

	boolean visit(CicsWebReceiveServerStmt element);

	boolean visit(CicsWebRetrieveStmt element);

	boolean visit(CicsWebSendClientStmt element);

	boolean visit(CicsWebSendServerStmt element);

	boolean visit(CicsWebStartBrowseFormFieldStmt element);

	boolean visit(CicsWebStartBrowseHTTPHeaderStmt element);

	boolean visit(CicsWebStartBrowseQueryParmStmt element);

	boolean visit(CicsWebTranslationClause element);

	boolean visit(CicsWebWriteHTTPHeaderStmt element);

	boolean visit(CicsWriteJournalNameStmt element);

	boolean visit(CicsWriteJournalNumStmt element);

	boolean visit(CicsWriteOperatorStmt element);

	boolean visit(CicsWriteQTDStmt element);

	boolean visit(CicsWriteQTSStmt element);

	boolean visit(CicsWriteStmt element);

	/**
	 * The four WSA overloads (ContextBuild, ContextDelete, ContextGet and EPRCreate) are
	 * independent. An implementation interested in that group overrides each of them.
	 */
	boolean visit(CicsWSAContextBuildStmt element);

	boolean visit(CicsWSAContextDeleteStmt element);

	boolean visit(CicsWSAContextGetStmt element);

	boolean visit(CicsWSAEPRCreateStmt element);

	/**
	 * CicsXCTLStmt closes the sorted run of Cics overloads. The overloads from the Abbreviated
	 * entries onward are not in one alphabetical sequence, which has no effect on the compiler.
	 */
	boolean visit(CicsXCTLStmt element);

	boolean visit(ClassClause element);

	boolean visit(ClassName element);

	/**
	 * Close is modelled by four overloads: CloseObject, CloseReel, CloseStmt and CloseUnit. The
	 * clause types EndOfReelClause and EndOfUnitClause are two more, so handling every part of a
	 * close touches up to six methods.
	 */
	boolean visit(CloseObject element);

	boolean visit(CloseReel element);

	/**
	 * The parameter name closeStmt differs from the usual element but has no effect on the
	 * signature. Implementers may choose any name.
	 */
	boolean visit(CloseStmt closeStmt);

	boolean visit(CloseUnit element);

	boolean visit(CompilerOption element);

	boolean visit(CompilerSubOption element);

	boolean visit(ComputeStmt element);

	boolean visit(ConfigurationSection element);

	boolean visit(ContinueStmt element);

	/**
	 * CopyReplacingClause here and CopyReplacingPartialWordClause near the end are separate
	 * overloads. Code that inspects all replacing text in copy statements must handle both, and
	 * ReplacingClause, a third type, as well.
	 */
	boolean visit(CopyReplacingClause element);

	boolean visit(CopyStmt element);

	boolean visit(CurrencySignClause element);

	boolean visit(DataDivision element);

	boolean visit(DataItemClause element);

	boolean visit(DataRecordClause element);

	boolean visit(DataSubscript element);

	boolean visit(DateFormatClause element);

	boolean visit(DBCSItem element);

	boolean visit(DebuggingUseStmt element);

	boolean visit(Declaratives element);

	boolean visit(DeleteStmt element);

	boolean visit(DisplayStmt element);

	/**
	 * Divide is split into five overloads, from here to DivideIntoSimpleStmt: By and Into, each
	 * with Giving, plus Remainder and Simple variants. A rule for all divisions must be written
	 * into each of the five.
	 */
	boolean visit(DivideByGivingRemainderStmt element);

	boolean visit(DivideByGivingSimpleStmt element);

	boolean visit(DivideIntoGivingRemainderStmt element);

	boolean visit(DivideIntoGivingSimpleStmt element);

	boolean visit(DivideIntoSimpleStmt element);

	/**
	 * Eject, Skip1, Skip2, Skip3 and Title each have their own overload with a specially named
	 * parameter. The names carry no meaning for the compiler, and each type still needs its own
	 * body.
	 */
	boolean visit(EjectStmt ejectStmt);

	boolean visit(EndOfReelClause element);

	boolean visit(EndOfUnitClause element);

	boolean visit(EntryStmt element);

	boolean visit(Environment element);

	boolean visit(EnvironmentDivision element);

	/**
	 * Evaluate is modelled by six overloads: Any, Expr, ExprRange, the statement, WhenBlock and
	 * WhenClause. A visitor analysing evaluations may receive the statement and its parts through
	 * different methods, depending on how the caller walks the model.
	 */
	boolean visit(EvaluateAny element);

	boolean visit(EvaluateExpr element);

	boolean visit(EvaluateExprRange element);

	boolean visit(EvaluateStmt element);

	boolean visit(EvaluateWhenBlock element);

	boolean visit(EvaluateWhenClause element);

	boolean visit(EveryClause element);

	boolean visit(EveryRecordsClause element);

	boolean visit(ExceptionUseStmt element);

	/**
	 * ExecCicsStmt, ExecSqlStmt and ExecDliStmt are three distinct overloads, placed here in a
	 * slightly different order than the alphabet would give. A call with an ExecCicsStmt argument
	 * binds here and not to any Cics-prefixed statement overload, unless its declared type is one
	 * of those.
	 */
	boolean visit(ExecCicsStmt element);

	boolean visit(ExecSqlStmt element);

	boolean visit(ExecDliStmt element);

	/**
	 * ExitProgramStmt and ExitStmt here, together with ExitParagraphStmt, ExitPerformStmt and
	 * ExitSectionStmt near the end, make five Exit overloads. A check meant for every exit must
	 * cover all five.
	 */
	boolean visit(ExitProgramStmt element);

	boolean visit(ExitStmt element);

	boolean visit(Expr88Cond element);

	/**
	 * Arithmetic expressions have seven overloads: Add, Divide, Expo, Multiply, Subtract,
	 * UnaryMinus and UnaryPlus. A visitor that evaluates or counts operators implements each of
	 * them separately.
	 */
	boolean visit(ExprArithAdd element);

	boolean visit(ExprArithDivide element);

	boolean visit(ExprArithExpo element);

	boolean visit(ExprArithMultiply element);

	boolean visit(ExprArithSubtract element);

	boolean visit(ExprArithUnaryMinus element);

	boolean visit(ExprArithUnaryPlus element);

	boolean visit(ExprDataRef element);

	/**
	 * Relational expressions have eight separate types: Equal, Greater, GreaterOrEqual, Less,
	 * LessOrEqual, NotEqual, NotGreater and NotLess. ExprNotGreater and ExprLessOrEqual reach
	 * different methods, so code meant to treat them alike must do so in both.
	 */
	boolean visit(ExprEqual element);

	boolean visit(ExprGreater element);

	boolean visit(ExprGreaterOrEqual element);

	boolean visit(ExprIndexRef element);

	/**
	 * Sign and class conditions come in six overloads, each with an Is and an IsNot form for Sign,
	 * StdClass and UserClass. A negated condition reaches its own method rather than the positive
	 * one.
	 */
	boolean visit(ExprIsNotSignCond element);

	boolean visit(ExprIsNotStdClassCond element);

	boolean visit(ExprIsNotUserClassCond element);

	boolean visit(ExprIsSignCond element);

	boolean visit(ExprIsStdClassCond element);

	boolean visit(ExprIsUserClassCond element);

	boolean visit(ExprLess element);

	boolean visit(ExprLessOrEqual element);

	boolean visit(ExprLiteral element);

	/**
	 * Logical And, Not and Or are three overloads. An implementation that combines truth values by
	 * recursion needs all three, plus the relational and condition overloads, to cover an
	 * expression tree.
	 */
	boolean visit(ExprLogicalAnd element);

	boolean visit(ExprLogicalNot element);

	boolean visit(ExprLogicalOr element);

	boolean visit(ExprNotEqual element);

	boolean visit(ExprNotGreater element);

	boolean visit(ExprNotLess element);

	boolean visit(ExprSwitchStatusCond element);

	boolean visit(ExternalFloatItem element);

	/**
	 * FileAccessModeClause, FileDescriptionEntry, FilePositionClause and FileSection are four
	 * independent overloads. A visitor gathering file metadata pulls it from each as a separate
	 * call.
	 */
	boolean visit(FileAccessModeClause element);

	boolean visit(FileDescriptionEntry element);

	boolean visit(FilePositionClause element);

	boolean visit(FileSection element);

	boolean visit(FixedTableDataItem element);

	boolean visit(FormalParameter element);

	boolean visit(FreeStmt element);

	boolean visit(FuncPtrItem element);

	boolean visit(FuncRef element);

	boolean visit(GenericClause element);

	boolean visit(GoBackStmt element);

	/**
	 * Go To has three overloads (Conditional, MoreLabels and Unconditional). A control-flow check
	 * for every Go To has to handle all three methods.
	 */
	boolean visit(GoToConditionalStmt element);

	boolean visit(GoToMoreLabelsStmt element);

	boolean visit(GoToUnconditionalStmt element);

	boolean visit(GroupDataItem element);

	boolean visit(GroupUsageClause element);

	boolean visit(IdentificationDivision element);

	/**
	 * IfThenElseStmt is a single overload, so both branches arrive with the one statement. Whether
	 * the nested statements are passed in separately depends on the caller, not on this interface.
	 */
	boolean visit(IfThenElseStmt element);

	boolean visit(ImplicitDataRef element);

	/**
	 * File control entries come in four types: Indexed here, LineSequential, Relative and
	 * Sequential further down. An implementation covering every file organisation overrides all
	 * four.
	 */
	boolean visit(IndexedFileControlEntry element);

	boolean visit(IndexRef element);

	boolean visit(IndexSubscript element);

	boolean visit(IndexVariable element);

	boolean visit(InitializeStmt element);

	boolean visit(InputOutputSection element);

	boolean visit(InsertStmt element);

	/**
	 * Inspect uses sixteen overloads from here through InspectTallyingStmt. There are four
	 * statement forms (Converting, Replacing, Tallying and TallyingReplacing), with Before and
	 * After clauses and separate All, Leading, First and Characters types. A rule for all Inspect
	 * statements has to cover each statement overload.
	 */
	boolean visit(InspectAfterClause element);

	boolean visit(InspectBeforeClause element);

	boolean visit(InspectConvertingStmt element);

	boolean visit(InspectReplacingAll element);

	boolean visit(InspectReplacingAllOrLeadingOrFirstClause element);

	boolean visit(InspectReplacingCharactersBy element);

	boolean visit(InspectReplacingFirst element);

	boolean visit(InspectReplacingLeading element);

	boolean visit(InspectReplacingStmt element);

	boolean visit(InspectTallyingAll element);

	boolean visit(InspectTallyingAllOrLeadingClause element);

	boolean visit(InspectTallyingCharacters element);

	boolean visit(InspectTallyingClause element);

	boolean visit(InspectTallyingLeading element);

	boolean visit(InspectTallyingReplacingStmt element);

	boolean visit(InspectTallyingStmt element);

	boolean visit(InternalFloatItem element);

	boolean visit(IntSubscript element);

	boolean visit(IOFiles element);

	boolean visit(IOProcedure element);

	/**
	 * JavaCOBOLDataType has its own overload apart from every item type. A visitor that classifies
	 * data types must handle it separately.
	 */
	boolean visit(JavaCOBOLDataType element);

	/**
	 * JsonGenerateStmt and JsonParseStmt are a pair of separate overloads, as are XMLGenerateStmt
	 * and XMLParseStmt further down. XMLName, XMLSchema and XMLType add three XML-specific types.
	 */
	boolean visit(JsonGenerateStmt element);

	boolean visit(JsonParseStmt element);

	boolean visit(KeyCondition element);

	boolean visit(LabelRecordsClause element);

	boolean visit(LabelUseStmt element);

	boolean visit(LengthOf element);

	/**
	 * Level items have five overloads: 01, 66, 77, 88 and the 88 reference type. Level88ItemRef is
	 * a distinct type from Level88Item, so references and declarations arrive through different
	 * methods.
	 */
	boolean visit(Level01Item element);

	boolean visit(Level66Item element);

	boolean visit(Level77Item element);

	boolean visit(Level88Item element);

	boolean visit(Level88ItemRef element);

	boolean visit(LibraryClause element);

	boolean visit(LinageClause element);

	boolean visit(LinageCounter element);

	boolean visit(LineSequentialFileControlEntry element);

	boolean visit(LinkageSection element);

	/**
	 * Literal, LiteralTypedValue, LiteralValueList and LiteralValueRange are four distinct
	 * overloads, and ExprLiteral is a fifth. Code collecting literal values must handle every one
	 * it cares about.
	 */
	boolean visit(Literal element);

	boolean visit(LiteralTypedValue element);

	boolean visit(LiteralValueList element);

	boolean visit(LiteralValueRange element);

	/**
	 * Storage sections are split into LocalStorageSection here, LinkageSection above and
	 * WorkingStorageSection and FileSection elsewhere. Each has its own overload, so a visitor
	 * that tracks which section an item belongs to keeps that in its own fields.
	 */
	boolean visit(LocalStorageSection element);

	boolean visit(MemorySize element);

	boolean visit(MergeStmt element);

	boolean visit(MnemonicName element);

	/**
	 * Move has two overloads, MoveCorrStmt and MoveSimpleStmt. A check for every move must handle
	 * both.
	 */
	boolean visit(MoveCorrStmt element);

	boolean visit(MoveSimpleStmt element);

	boolean visit(MultipleFileTapeClause element);

	/**
	 * Multiply has two forms, ByGiving and By. As with Add, Subtract and Divide, each form is its
	 * own method.
	 */
	boolean visit(MultiplyByGivingStmt element);

	boolean visit(MultiplyByStmt element);

	boolean visit(NameClause element);

	boolean visit(NumericEditedItem element);

	boolean visit(NumericItem element);

	boolean visit(ObjectComputerParagraph element);

	boolean visit(ObjectReferenceItem element);

	boolean visit(OnKeyClause element);

	/**
	 * Open is modelled by OpenClause, OpenObject and OpenStmt. OpenStmt is declared with the
	 * parameter name openStmt, which has no effect on binding.
	 */
	boolean visit(OpenClause element);

	boolean visit(OpenObject element);

	boolean visit(OpenStmt openStmt);

	/**
	 * Paragraph, Section and Sentence are separate overloads. A visitor that needs to know the
	 * enclosing paragraph or section while handling a statement has to record it in its own state,
	 * since the interface keeps none.
	 */
	boolean visit(Paragraph element);

	/**
	 * Perform is modelled by PerformFromTo, PerformInline, PerformStmt and four PIController types
	 * (Times, Until, Varying and VaryingClause). Loop analysis may have to combine data from up to
	 * seven methods.
	 */
	boolean visit(PerformFromTo element);

	boolean visit(PerformInline element);

	boolean visit(PerformStmt element);

	boolean visit(PIControllerTimes element);

	boolean visit(PIControllerUntil element);

	boolean visit(PIControllerVarying element);

	boolean visit(PIControllerVaryingClause element);

	boolean visit(PointerItem element);

	boolean visit(PositionClause element);

	/**
	 * ProcedureDivision and ProcedureDivisionHeader are separate. The header's data is not passed
	 * to the division method by anything this interface requires.
	 */
	boolean visit(ProcedureDivision element);

	boolean visit(ProcedureDivisionHeader element);

	boolean visit(ProcPtrItem element);

	/**
	 * Program and ProgramSourceFile are separate overloads. A visitor that needs both the
	 * source-file view and the program view must implement each.
	 */
	boolean visit(Program element);

	boolean visit(ProgramSourceFile element);

	/**
	 * References are spread across QualifiedRef, Qualifier, SimpleRef, TableRef, IndexRef,
	 * ExprDataRef, ExprIndexRef, ImplicitDataRef and UnresolvedDataRef. Each reaches its own
	 * method, so a reference-resolution pass has to cover all of them.
	 */
	boolean visit(QualifiedRef element);

	boolean visit(Qualifier element);

	boolean visit(ReadStmt element);

	boolean visit(RecordClause element);

	boolean visit(RecordingModeClause element);

	boolean visit(RefMod element);

	boolean visit(RelativeFileControlEntry element);

	boolean visit(ReleaseStmt element);

	boolean visit(ReplaceOffStmt element);

	/**
	 * The parameter name replaceStmt is cosmetic. ReplaceOffStmt, ReplaceStmt and ReplacingClause
	 * are three separate types, and each one needs its own implementation.
	 */
	boolean visit(ReplaceStmt replaceStmt);

	boolean visit(ReplacingClause element);

	boolean visit(RepositoryParagraph element);

	boolean visit(RerunClause element);

	boolean visit(ReservePhrase element);

	boolean visit(ReturnStmt element);

	boolean visit(RewriteStmt element);

	/**
	 * The Same area clauses form four overloads: SameAreaClause, SameRecordAreaClause,
	 * SameSortAreaClause and SameSortMergeAreaClause. A call binds by declared type, so an
	 * argument declared as one of them never reaches the others.
	 */
	boolean visit(SameAreaClause element);

	boolean visit(SameRecordAreaClause element);

	boolean visit(SameSortAreaClause element);

	boolean visit(SameSortMergeAreaClause element);

	boolean visit(SearchWhenClause element);

	boolean visit(Section element);

	boolean visit(Sentence element);

	boolean visit(SequentialFileControlEntry element);

	boolean visit(SerialSearchStmt element);

	/**
	 * serviceLabelStmt is just a parameter name. ServiceLabelStmt binds here only when the
	 * argument's declared type is ServiceLabelStmt.
	 */
	boolean visit(ServiceLabelStmt serviceLabelStmt);

	/**
	 * Set is split into thirteen overloads, from here to SetProcPointersToProcPointerStmt,
	 * covering 88 items, indices, object references, pointers and procedure pointers.
	 * SetSwitchesStmt and SetLenStmt add two more. Logic meant for every Set must be placed in
	 * each of these fifteen methods.
	 */
	boolean visit(Set88ItemsStmt element);

	boolean visit(SetAdjustIndicesStmt element);

	boolean visit(SetIndicesStmt element);

	boolean visit(SetObjectRefToNullStmt element);

	boolean visit(SetObjectRefToObjectRefStmt element);

	boolean visit(SetPointersToAddressStmt element);

	boolean visit(SetPointersToEntryStmt element);

	boolean visit(SetPointersToNullStmt element);

	boolean visit(SetPointersToPointerStmt element);

	boolean visit(SetProcPointersToEntryStmt element);

	boolean visit(SetProcPointersToNullStmt element);

	boolean visit(SetProcPointersToPointerStmt element);

	boolean visit(SetProcPointersToProcPointerStmt element);

	boolean visit(SetSwitchesClause element);

	boolean visit(SetSwitchesStmt element);

	boolean visit(SimpleRef element);

	/**
	 * Skip1Stmt, Skip2Stmt and Skip3Stmt are three unrelated parameter types as far as this
	 * interface shows. Treating them alike means implementing the same body three times or
	 * delegating to a helper.
	 */
	boolean visit(Skip1Stmt skip1Stmt);

	boolean visit(Skip2Stmt skip2Stmt);

	boolean visit(Skip3Stmt skip3Stmt);

	/**
	 * SortStmt and MergeStmt have separate overloads, and SortTableStmt near the end is a third,
	 * distinct one. IOProcedure and IOFiles are separate types that any of them may involve.
	 */
	boolean visit(SortStmt element);

	boolean visit(SourceComputerParagraph element);

	boolean visit(SpecialNamesParagraph element);

	boolean visit(SpecialRegister element);

	boolean visit(StartStmt element);

	/**
	 * StopLiteralStmt and StopRunStmt are two overloads. A check for program termination also has
	 * to consider GoBackStmt and ExitProgramStmt, which arrive through their own methods.
	 */
	boolean visit(StopLiteralStmt element);

	boolean visit(StopRunStmt element);

	/**
	 * StringClause and StringStmt here, and the four Unstring overloads below (DelimitedClause,
	 * Delimiter, IntoClause and the statement), are all separate. Whether clauses reach the
	 * visitor apart from their statements is up to the caller.
	 */
	boolean visit(StringClause element);

	boolean visit(StringStmt element);

	/**
	 * Subtract follows the same split as Add: SubtractCorrStmt, SubtractFromGivingStmt and
	 * SubtractFromStmt are three overloads that each need handling.
	 */
	boolean visit(SubtractCorrStmt element);

	boolean visit(SubtractFromGivingStmt element);

	boolean visit(SubtractFromStmt element);

	boolean visit(SuppressClause element);

	boolean visit(SwitchStatusCondition element);

	boolean visit(SymbolicCharactersClause element);

	boolean visit(SystemNamePhrase element);

	boolean visit(TableKeyInfo element);

	boolean visit(TableRef element);

	boolean visit(TitleStmt titleStmt);

	boolean visit(TypeClause element);

	boolean visit(UnicodeEditedItem element);

	boolean visit(UnicodeItem element);

	boolean visit(UnitClause element);

	/**
	 * UnresolvedDataRef has its own overload apart from the resolved reference types. A visitor
	 * can detect such references here without checking types at run time.
	 */
	boolean visit(UnresolvedDataRef element);

	boolean visit(UnstringDelimitedClause element);

	boolean visit(UnstringDelimiter element);

	boolean visit(UnstringIntoClause element);

	boolean visit(UnstringStmt element);

	/**
	 * UPSISwitch and UPSISwitchRef are separate overloads, as are SwitchStatusCondition and
	 * ExprSwitchStatusCond. A visitor tracking switches may need all four.
	 */
	boolean visit(UPSISwitch element);

	boolean visit(UPSISwitchRef element);

	boolean visit(UsageClause element);

	boolean visit(UserDefinedCharacterClass element);

	boolean visit(ValidatingClause element);

	boolean visit(ValueOfClause element);

	/**
	 * FixedTableDataItem and VariableTableDataItem are different overloads, so tables of either
	 * kind reach different methods. VaryingClause, two lines down, is a separate clause type.
	 */
	boolean visit(VariableTableDataItem element);

	boolean visit(VaryingClause element);

	boolean visit(WhenClause element);

	boolean visit(WorkingStorageSection element);

	boolean visit(WriteAdvancingClause element);

	boolean visit(WriteStmt element);

	/**
	 * The XML types have five overloads from here to XMLType: Generate, Name, Parse, Schema and
	 * Type. Only the Generate and Parse ones are statement types.
	 */
	boolean visit(XMLGenerateStmt element);

	boolean visit(XMLName element);

	boolean visit(XMLParseStmt element);

	boolean visit(XMLSchema element);

	boolean visit(XMLType element);

	/**
	 * From here to the end the overloads do not follow one alphabetical run. Java ignores
	 * declaration order for both overload resolution and dispatch. Each new overload still has to
	 * be implemented by every existing concrete visitor, or those classes stop compiling.
	 */
	boolean visit(AbbreviatedCond element);

	/**
	 * AbbreviatedCombinedRelationalCond and AbbreviatedCond are distinct overloads. A condition
	 * analysis has to handle both alongside the relational and logical expression overloads.
	 */
	boolean visit(AbbreviatedCombinedRelationalCond element);

	/**
	 * The partial-word leading and trailing By clauses are two overloads apart from ByClause. Code
	 * that wants every By clause must implement all three.
	 */
	boolean visit(ByPartialWordLeadingClause element);

	boolean visit(ByPartialWordTrailingClause element);

	/**
	 * Invoke has three overloads (Application, Service and WebService). A visitor counting
	 * invocations implements each, since none of them binds for the others.
	 */
	boolean visit(CicsInvokeApplicationStmt element);

	boolean visit(CicsInvokeServiceStmt element);

	boolean visit(CicsInvokeWebServiceStmt element);

	/**
	 * The Mapped and NoEdit text sends sit here, away from CicsSendTextStmt. They are still
	 * separate overloads, and each one binds only for its own declared type.
	 */
	boolean visit(CicsSendTextMappedStmt element);

	boolean visit(CicsSendTextNoEditStmt element);

	/**
	 * CicsTimeFormat has an overload of its own, distinct from CicsTimeFormatDays above. An
	 * argument declared as one type never reaches the other's method.
	 */
	boolean visit(CicsTimeFormat element);

	/**
	 * VerifyToken spans seven overloads from here to CicsVerifyTokenTokenTypeKerberos: three
	 * data-type variants (Base64, Bit and Data), the statement and two token-type variants (Data
	 * and Kerberos). Gathering full token details can take several separate calls.
	 */
	boolean visit(CicsVerifyTokenDataTypeBase64 element);

	boolean visit(CicsVerifyTokenDataTypeBit element);

	boolean visit(CicsVerifyTokenDataTypeData element);

	boolean visit(CicsVerifyTokenStmt element);

	boolean visit(CicsVerifyTokenTokenTypeData element);

	boolean visit(CicsVerifyTokenTokenTypeKerberos element);

	/**
	 * CommentLine, InlineComment and SequenceNumberAreaComment are three overloads for comment
	 * content. A visitor that ignores comments still has to implement all three, because each is
	 * abstract.
	 */
	boolean visit(CommentLine element);

	boolean visit(CopyReplacingPartialWordClause element);

	boolean visit(ExitParagraphStmt element);

	boolean visit(ExitPerformStmt element);

	boolean visit(ExitSectionStmt element);

	boolean visit(InlineComment element);

	boolean visit(SequenceNumberAreaComment element);

	boolean visit(SortTableStmt element);

	/**
	 * CicsDeleteChannelStmt and CicsQueryChannelStmt, with CicsStartChannelStmt further up, are
	 * three separate channel overloads. The Container overloads are their own group as well.
	 */
	boolean visit(CicsDeleteChannelStmt element);

	boolean visit(CicsQueryChannelStmt element);

	/**
	 * RequestPassticket and RequestEncryptptkt are two overloads despite the similar names.
	 * CicsSignOnTokenStmt is a third type, distinct from CicsSignOnStmt.
	 */
	boolean visit(CicsRequestPassticketStmt element);

	boolean visit(CicsRequestEncryptptktStmt element);

	boolean visit(CicsSignOnTokenStmt element);

	/**
	 * CicsRunTransIDStmt differs from CicsRunStmt, and an argument binds to one or the other only
	 * through its declared type.
	 */
	boolean visit(CicsRunTransIDStmt element);

	boolean visit(CicsTransformDataToJSONStmt element);

	boolean visit(CicsTransformJSONToDataStmt element);

	/**
	 * FetchAny, FetchChild and FreeChild are three overloads. A visitor that pairs child fetches
	 * with frees keeps any matching state in its own fields.
	 */
	boolean visit(CicsFetchAnyStmt element);

	boolean visit(CicsFetchChildStmt element);

	boolean visit(CicsFreeChildStmt element);

	/**
	 * ByteLengthClause, DynamicClause, FixedPhrase and LimitPhrase are independent overloads. Each
	 * one adds a method that every concrete visitor has to implement.
	 */
	boolean visit(ByteLengthClause element);

	boolean visit(DynamicClause element);

	boolean visit(FixedPhrase element);

	boolean visit(LimitPhrase element);

	/**
	 * SetLenStmt is the last overload. Like the thirteen Set overloads above, it binds only when
	 * the argument's declared type is SetLenStmt, so a pass over every Set statement has to
	 * include it too.
	 */
	boolean visit(SetLenStmt element);

}
