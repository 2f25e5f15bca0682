/*
 * Gives COBOL syntax-tree visitors a common base. The generic visit(ASTNode) entry point tries a
 * long, fixed chain of instanceof tests, casts the node to the first type that matches and calls
 * the typed visit overload for that type. Every typed overload here passes a literal label of the
 * form visit(TypeName) to the abstract unimplementedVisitor hook and returns true, so a concrete
 * subclass supplies that hook and overrides only the overloads for the nodes it handles. The cast
 * chooses the overload, so a subclass override is reached both for nodes passed as plain ASTNode
 * and for nodes passed with their exact static type. No mutable state is kept; the only field is a
 * constant string.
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

// Abstract COBOL visitor that dispatches each AST node to the matching visit overload.
/*
 * Default visit methods for many COBOL model node types; each one reports
 * that the node type is not implemented and returns true.
 * The visitor base class for COBOL model nodes. Each visit method reports
 * that its visitor has not been implemented and continues the traversal.
 */
/**
 * This abstract class visits COBOL model objects. By default each visit
 * method reports itself through unimplementedVisitor and returns true.
 * This class provide an implementation of <code>ICOBOLVisitor</code> by
 * passing uses of unimplemented visitors to <code>unimplementedVisitor</code>.
 *
 */
public abstract class AbstractCOBOLVisitor implements ICOBOLVisitor {

    /**
     * The trailing NON-NLS marker, which also follows most label literals below, tells
     * string-externalization checks that the literal is not meant for translation. Because the
     * field is static final and initialised with a literal, it is a compile-time constant that
     * other classes may inline.
     */
    public static final String copyright = "Licensed Materials - Property of Example Vendor 5724-T07(C) Copyright Example Vendor 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

    /**
     * Sink for every default overload in this class. Each overload passes a literal label, for
     * example visit(CallStmt), and returns true whatever this method does. Because the labels are
     * written by hand rather than built from n, two of them use different letter case from their
     * type names. An exception thrown here is not caught anywhere in this class, so it propagates
     * out of the typed overload and out of visit(ASTNode).
     */
    public abstract void unimplementedVisitor(String s);

    /**
     * Routes a node that the caller holds only as ASTNode. The tests run in source order, and the
     * first match casts n and returns that overload's result, so no later test is tried for that
     * node. The cast makes Java pick the overload at compile time, while the call on this still
     * dispatches at run time to any subclass override. A null n fails every instanceof test and
     * reaches the final return true, as does a node of a type the chain does not list; neither
     * case calls unimplementedVisitor.
     */
    @Override
    public boolean visit(ASTNode n) {
        // Order is significant throughout this chain: when one tested type extends another,
        // whichever test comes first decides the overload. A test for a new subtype must therefore
        // sit above every test for its supertypes, or the subtype's overload is never reached
        // through this method.
        if (n instanceof AcceptDataTransferStmt)
            return visit((AcceptDataTransferStmt) n);
        if (n instanceof AcceptSystemInfoTransferStmt)
            return visit((AcceptSystemInfoTransferStmt) n);
        if (n instanceof ActualParameter)
            return visit((ActualParameter) n);
        if (n instanceof AddCorrStmt)
            return visit((AddCorrStmt) n);
        // Tested ahead of the SpecialRegister block. A node that is an AddressingItem goes to
        // visit(AddressingItem) even if it is also a SpecialRegister, and it never reaches the
        // nested AddressOf, LengthOf or LinageCounter tests.
        if (n instanceof AddressingItem)
            return visit((AddressingItem) n);
        // Nested block: AddressOf, LengthOf and LinageCounter are tested only once n is known to
        // be a SpecialRegister. A SpecialRegister that matches none of the three falls through to
        // visit(SpecialRegister). Every path in the block returns, so no SpecialRegister reaches
        // any test below it.
        if (n instanceof SpecialRegister) {
            if (n instanceof AddressOf)
                return visit((AddressOf) n);
            if (n instanceof LengthOf)
                return visit((LengthOf) n);
            if (n instanceof LinageCounter)
                return visit((LinageCounter) n);
            return visit((SpecialRegister) n);
        }
        if (n instanceof AddToGivingStmt)
            return visit((AddToGivingStmt) n);
        if (n instanceof AddToStmt)
            return visit((AddToStmt) n);
        if (n instanceof AllocateStmt)
            return visit((AllocateStmt) n);
        if (n instanceof AllSubscript)
            return visit((AllSubscript) n);
        if (n instanceof Alphabet)
            return visit((Alphabet) n);
        if (n instanceof AlphabeticItem)
            return visit((AlphabeticItem) n);
        if (n instanceof AlphaNumericEditedItem)
            return visit((AlphaNumericEditedItem) n);
        if (n instanceof AlphaNumericItem)
            return visit((AlphaNumericItem) n);
        if (n instanceof AlterClause)
            return visit((AlterClause) n);
        if (n instanceof AlternateKeyClause)
            return visit((AlternateKeyClause) n);
        if (n instanceof AlterStmt)
            return visit((AlterStmt) n);
        if (n instanceof ArithOperand)
            return visit((ArithOperand) n);
        if (n instanceof BinarySearchStmt)
            return visit((BinarySearchStmt) n);
        if (n instanceof Branch)
            return visit((Branch) n);
        if (n instanceof CallStmt)
            return visit((CallStmt) n);
        if (n instanceof CancelStmt)
            return visit((CancelStmt) n);
        if (n instanceof CicsAbendStmt)
            return visit((CicsAbendStmt) n);
        if (n instanceof CicsAddressSetStmt)
            return visit((CicsAddressSetStmt) n);
        if (n instanceof CicsAddressStmt)
            return visit((CicsAddressStmt) n);
        if (n instanceof CicsAfterClause)
            return visit((CicsAfterClause) n);
        if (n instanceof CicsAskTimeStmt)
            return visit((CicsAskTimeStmt) n);
        if (n instanceof CicsAssignClause)
            return visit((CicsAssignClause) n);
        if (n instanceof CicsAssignStmt)
            return visit((CicsAssignStmt) n);
        if (n instanceof CicsAtClause)
            return visit((CicsAtClause) n);
        if (n instanceof CicsBifDeeditStmt)
            return visit((CicsBifDeeditStmt) n);
        if (n instanceof CicsCommunicationAreaClause)
            return visit((CicsCommunicationAreaClause) n);
        if (n instanceof CicsDelayStmt)
            return visit((CicsDelayStmt) n);
        if (n instanceof CicsDeleteKeyLengthClause)
            return visit((CicsDeleteKeyLengthClause) n);
        if (n instanceof CicsDeleteQTDStmt)
            return visit((CicsDeleteQTDStmt) n);
        if (n instanceof CicsDeleteQTSStmt)
            return visit((CicsDeleteQTSStmt) n);
        if (n instanceof CicsDeleteRIDFLDClause)
            return visit((CicsDeleteRIDFLDClause) n);
        if (n instanceof CicsDeleteStmt)
            return visit((CicsDeleteStmt) n);
        if (n instanceof CicsDeleteTokenClause)
            return visit((CicsDeleteTokenClause) n);
        if (n instanceof CicsDumpTransactionFromClause)
            return visit((CicsDumpTransactionFromClause) n);
        if (n instanceof CicsDumpTransactionSegmentListClause)
            return visit((CicsDumpTransactionSegmentListClause) n);
        if (n instanceof CicsDumpTransactionStmt)
            return visit((CicsDumpTransactionStmt) n);
        if (n instanceof CicsEndBrStmt)
            return visit((CicsEndBrStmt) n);
        if (n instanceof CicsFileBrowseKeyLengthClause)
            return visit((CicsFileBrowseKeyLengthClause) n);
        if (n instanceof CicsForClause)
            return visit((CicsForClause) n);
        if (n instanceof CicsFormatTimeDateSeparatorClause)
            return visit((CicsFormatTimeDateSeparatorClause) n);
        if (n instanceof CicsFormatTimeStmt)
            return visit((CicsFormatTimeStmt) n);
        if (n instanceof CicsFormatTimeTimeClause)
            return visit((CicsFormatTimeTimeClause) n);
        if (n instanceof CicsFormatTimeTimeSeparatorClause)
            return visit((CicsFormatTimeTimeSeparatorClause) n);
        if (n instanceof CicsFreeMainStmt)
            return visit((CicsFreeMainStmt) n);
        if (n instanceof CicsGetMainStmt)
            return visit((CicsGetMainStmt) n);
        if (n instanceof CicsHandleAbendStmt)
            return visit((CicsHandleAbendStmt) n);
        if (n instanceof CicsHandleAidClause)
            return visit((CicsHandleAidClause) n);
        if (n instanceof CicsHandleAidStmt)
            return visit((CicsHandleAidStmt) n);
        if (n instanceof CicsHandleConditionClause)
            return visit((CicsHandleConditionClause) n);
        if (n instanceof CicsHandleConditionStmt)
            return visit((CicsHandleConditionStmt) n);
        if (n instanceof CicsIgnoreConditionStmt)
            return visit((CicsIgnoreConditionStmt) n);
        if (n instanceof CicsInputMessageClause)
            return visit((CicsInputMessageClause) n);
        if (n instanceof CicsIntervalClause)
            return visit((CicsIntervalClause) n);
        if (n instanceof CicsIntoClause)
            return visit((CicsIntoClause) n);
        if (n instanceof CicsLinkStmt)
            return visit((CicsLinkStmt) n);
        if (n instanceof CicsLoadStmt)
            return visit((CicsLoadStmt) n);
        if (n instanceof CicsPopHandleStmt)
            return visit((CicsPopHandleStmt) n);
        if (n instanceof CicsPushHandleStmt)
            return visit((CicsPushHandleStmt) n);
        if (n instanceof CicsReadNextStmt)
            return visit((CicsReadNextStmt) n);
        if (n instanceof CicsReadPrevStmt)
            return visit((CicsReadPrevStmt) n);
        if (n instanceof CicsReadQTDStmt)
            return visit((CicsReadQTDStmt) n);
        if (n instanceof CicsReadQTSStmt)
            return visit((CicsReadQTSStmt) n);
        if (n instanceof CicsReadStmt)
            return visit((CicsReadStmt) n);
        if (n instanceof CicsReadUpdateClause)
            return visit((CicsReadUpdateClause) n);
        if (n instanceof CicsReceiveMapFromClause)
            return visit((CicsReceiveMapFromClause) n);
        if (n instanceof CicsReceiveMapStmt)
            return visit((CicsReceiveMapStmt) n);
        if (n instanceof CicsReceiveMapTerminalClause)
            return visit((CicsReceiveMapTerminalClause) n);
        if (n instanceof CicsReleaseStmt)
            return visit((CicsReleaseStmt) n);
        if (n instanceof CicsResetBrStmt)
            return visit((CicsResetBrStmt) n);
        if (n instanceof CicsRetrieveStmt)
            return visit((CicsRetrieveStmt) n);
        if (n instanceof CicsReturnStmt)
            return visit((CicsReturnStmt) n);
        if (n instanceof CicsReturnTransactionIdClause)
            return visit((CicsReturnTransactionIdClause) n);
        if (n instanceof CicsRewriteStmt)
            return visit((CicsRewriteStmt) n);
        if (n instanceof CicsSendMapCursorClause)
            return visit((CicsSendMapCursorClause) n);
        if (n instanceof CicsSendMapStmt)
            return visit((CicsSendMapStmt) n);
        if (n instanceof CicsSendTextStmt)
            return visit((CicsSendTextStmt) n);
        if (n instanceof CicsSetClause)
            return visit((CicsSetClause) n);
        if (n instanceof CicsStartBrStmt)
            return visit((CicsStartBrStmt) n);
        if (n instanceof CicsStartFromClause)
            return visit((CicsStartFromClause) n);
        if (n instanceof CicsStartStmt)
            return visit((CicsStartStmt) n);
        if (n instanceof CicsSyncPointStmt)
            return visit((CicsSyncPointStmt) n);
        if (n instanceof CicsTimeClause)
            return visit((CicsTimeClause) n);
        if (n instanceof CicsUnlockStmt)
            return visit((CicsUnlockStmt) n);
        if (n instanceof CicsUntilClause)
            return visit((CicsUntilClause) n);
        if (n instanceof CicsWriteQTDStmt)
            return visit((CicsWriteQTDStmt) n);
        if (n instanceof CicsWriteQTSStmt)
            return visit((CicsWriteQTSStmt) n);
        if (n instanceof CicsWriteStmt)
            return visit((CicsWriteStmt) n);
        if (n instanceof CicsXCTLStmt)
            return visit((CicsXCTLStmt) n);
        if (n instanceof CloseObject)
            return visit((CloseObject) n);
        if (n instanceof CloseReel)
            return visit((CloseReel) n);
        if (n instanceof CloseStmt)
            return visit((CloseStmt) n);
        if (n instanceof CloseUnit)
            return visit((CloseUnit) n);
        if (n instanceof ConfigurationSection)
            return visit((ConfigurationSection) n);
        if (n instanceof ContinueStmt)
            return visit((ContinueStmt) n);
        if (n instanceof CurrencySignClause)
            return visit((CurrencySignClause) n);
        if (n instanceof ComputeStmt)
            return visit((ComputeStmt) n);
        if (n instanceof DataDivision)
            return visit((DataDivision) n);
        if (n instanceof DataSubscript)
            return visit((DataSubscript) n);
        if (n instanceof DBCSItem)
            return visit((DBCSItem) n);
        if (n instanceof DebuggingUseStmt)
            return visit((DebuggingUseStmt) n);
        if (n instanceof Declaratives)
            return visit((Declaratives) n);
        if (n instanceof DeleteStmt)
            return visit((DeleteStmt) n);
        if (n instanceof DisplayStmt)
            return visit((DisplayStmt) n);
        if (n instanceof DivideByGivingRemainderStmt)
            return visit((DivideByGivingRemainderStmt) n);
        if (n instanceof DivideByGivingSimpleStmt)
            return visit((DivideByGivingSimpleStmt) n);
        if (n instanceof DivideIntoGivingRemainderStmt)
            return visit((DivideIntoGivingRemainderStmt) n);
        if (n instanceof DivideIntoGivingSimpleStmt)
            return visit((DivideIntoGivingSimpleStmt) n);
        if (n instanceof DivideIntoSimpleStmt)
            return visit((DivideIntoSimpleStmt) n);
        if (n instanceof EntryStmt)
            return visit((EntryStmt) n);
        if (n instanceof Environment)
            return visit((Environment) n);
        if (n instanceof EnvironmentDivision)
            return visit((EnvironmentDivision) n);
        if (n instanceof EvaluateAny)
            return visit((EvaluateAny) n);
        if (n instanceof EvaluateExprRange)
            return visit((EvaluateExprRange) n);
        if (n instanceof EvaluateStmt)
            return visit((EvaluateStmt) n);
        if (n instanceof EvaluateWhenBlock)
            return visit((EvaluateWhenBlock) n);
        if (n instanceof EvaluateWhenClause)
            return visit((EvaluateWhenClause) n);
        if (n instanceof ExceptionUseStmt)
            return visit((ExceptionUseStmt) n);
        if (n instanceof ExecCicsStmt)
            return visit((ExecCicsStmt) n);
        if (n instanceof ExecSqlStmt)
            return visit((ExecSqlStmt) n);
        if (n instanceof ExecDliStmt)
            return visit((ExecDliStmt) n);
        if (n instanceof ExitProgramStmt)
            return visit((ExitProgramStmt) n);
        // ExitStmt is tested here, well before ExitParagraphStmt, ExitPerformStmt and
        // ExitSectionStmt near the end of the chain. A node that is both an ExitStmt and one of
        // those types is therefore routed to visit(ExitStmt).
        if (n instanceof ExitStmt)
            return visit((ExitStmt) n);
        if (n instanceof Expr88Cond)
            return visit((Expr88Cond) n);
        if (n instanceof ExprArithAdd)
            return visit((ExprArithAdd) n);
        if (n instanceof ExprArithDivide)
            return visit((ExprArithDivide) n);
        if (n instanceof ExprArithExpo)
            return visit((ExprArithExpo) n);
        if (n instanceof ExprArithMultiply)
            return visit((ExprArithMultiply) n);
        if (n instanceof ExprArithSubtract)
            return visit((ExprArithSubtract) n);
        if (n instanceof ExprArithUnaryMinus)
            return visit((ExprArithUnaryMinus) n);
        if (n instanceof ExprDataRef)
            return visit((ExprDataRef) n);
        if (n instanceof ExprEqual)
            return visit((ExprEqual) n);
        if (n instanceof ExprGreater)
            return visit((ExprGreater) n);
        if (n instanceof ExprGreaterOrEqual)
            return visit((ExprGreaterOrEqual) n);
        if (n instanceof ExprIndexRef)
            return visit((ExprIndexRef) n);
        if (n instanceof ExprIsNotSignCond)
            return visit((ExprIsNotSignCond) n);
        if (n instanceof ExprIsNotStdClassCond)
            return visit((ExprIsNotStdClassCond) n);
        if (n instanceof ExprIsNotUserClassCond)
            return visit((ExprIsNotUserClassCond) n);
        if (n instanceof ExprIsSignCond)
            return visit((ExprIsSignCond) n);
        if (n instanceof ExprIsStdClassCond)
            return visit((ExprIsStdClassCond) n);
        if (n instanceof ExprIsUserClassCond)
            return visit((ExprIsUserClassCond) n);
        if (n instanceof ExprLess)
            return visit((ExprLess) n);
        if (n instanceof ExprLessOrEqual)
            return visit((ExprLessOrEqual) n);
        if (n instanceof ExprLiteral)
            return visit((ExprLiteral) n);
        if (n instanceof ExprLogicalAnd)
            return visit((ExprLogicalAnd) n);
        if (n instanceof ExprLogicalNot)
            return visit((ExprLogicalNot) n);
        if (n instanceof ExprLogicalOr)
            return visit((ExprLogicalOr) n);
        if (n instanceof ExprNotEqual)
            return visit((ExprNotEqual) n);
        if (n instanceof ExprNotGreater)
            return visit((ExprNotGreater) n);
        if (n instanceof ExprNotLess)
            return visit((ExprNotLess) n);
        if (n instanceof ExprSwitchStatusCond)
            return visit((ExprSwitchStatusCond) n);
        if (n instanceof ExternalFloatItem)
            return visit((ExternalFloatItem) n);
        if (n instanceof FileDescriptionEntry)
            return visit((FileDescriptionEntry) n);
        if (n instanceof FileSection)
            return visit((FileSection) n);
        if (n instanceof FixedTableDataItem)
            return visit((FixedTableDataItem) n);
        if (n instanceof FormalParameter)
            return visit((FormalParameter) n);
        if (n instanceof FreeStmt)
            return visit((FreeStmt) n);
        if (n instanceof FuncRef)
            return visit((FuncRef) n);
        if (n instanceof GoBackStmt)
            return visit((GoBackStmt) n);
        if (n instanceof GoToConditionalStmt)
            return visit((GoToConditionalStmt) n);
        if (n instanceof GoToUnconditionalStmt)
            return visit((GoToUnconditionalStmt) n);
        if (n instanceof GroupDataItem)
            return visit((GroupDataItem) n);
        if (n instanceof GroupUsageClause)
            return visit((GroupUsageClause) n);
        if (n instanceof IdentificationDivision)
            return visit((IdentificationDivision) n);
        if (n instanceof IfThenElseStmt)
            return visit((IfThenElseStmt) n);
        if (n instanceof ImplicitDataRef)
            return visit((ImplicitDataRef) n);
        if (n instanceof IndexedFileControlEntry)
            return visit((IndexedFileControlEntry) n);
        if (n instanceof IndexRef)
            return visit((IndexRef) n);
        if (n instanceof IndexSubscript)
            return visit((IndexSubscript) n);
        if (n instanceof IndexVariable)
            return visit((IndexVariable) n);
        if (n instanceof InitializeStmt)
            return visit((InitializeStmt) n);
        if (n instanceof InputOutputSection)
            return visit((InputOutputSection) n);
        if (n instanceof InspectAfterClause)
            return visit((InspectAfterClause) n);
        if (n instanceof InspectBeforeClause)
            return visit((InspectBeforeClause) n);
        if (n instanceof InspectConvertingStmt)
            return visit((InspectConvertingStmt) n);
        if (n instanceof InspectReplacingAll)
            return visit((InspectReplacingAll) n);
        if (n instanceof InspectReplacingAllOrLeadingOrFirstClause)
            return visit((InspectReplacingAllOrLeadingOrFirstClause) n);
        if (n instanceof InspectReplacingCharactersBy)
            return visit((InspectReplacingCharactersBy) n);
        if (n instanceof InspectReplacingFirst)
            return visit((InspectReplacingFirst) n);
        if (n instanceof InspectReplacingLeading)
            return visit((InspectReplacingLeading) n);
        if (n instanceof InspectReplacingStmt)
            return visit((InspectReplacingStmt) n);
        if (n instanceof InspectTallyingAll)
            return visit((InspectTallyingAll) n);
        if (n instanceof InspectTallyingAllOrLeadingClause)
            return visit((InspectTallyingAllOrLeadingClause) n);
        if (n instanceof InspectTallyingCharacters)
            return visit((InspectTallyingCharacters) n);
        if (n instanceof InspectTallyingClause)
            return visit((InspectTallyingClause) n);
        if (n instanceof InspectTallyingLeading)
            return visit((InspectTallyingLeading) n);
        if (n instanceof InspectTallyingReplacingStmt)
            return visit((InspectTallyingReplacingStmt) n);
        if (n instanceof InspectTallyingStmt)
            return visit((InspectTallyingStmt) n);
        if (n instanceof InternalFloatItem)
            return visit((InternalFloatItem) n);
        if (n instanceof IntSubscript)
            return visit((IntSubscript) n);
        if (n instanceof IOFiles)
            return visit((IOFiles) n);
        if (n instanceof IOProcedure)
            return visit((IOProcedure) n);
        if (n instanceof JsonGenerateStmt)
            return visit((JsonGenerateStmt) n);
        if (n instanceof JsonParseStmt)
            return visit((JsonParseStmt) n);
        if (n instanceof KeyCondition)
            return visit((KeyCondition) n);
        if (n instanceof Level01Item)
            return visit((Level01Item) n);
        if (n instanceof Level66Item)
            return visit((Level66Item) n);
        if (n instanceof Level77Item)
            return visit((Level77Item) n);
        if (n instanceof Level88Item)
            return visit((Level88Item) n);
        if (n instanceof Level88ItemRef)
            return visit((Level88ItemRef) n);
        if (n instanceof LineSequentialFileControlEntry)
            return visit((LineSequentialFileControlEntry) n);
        if (n instanceof LinkageSection)
            return visit((LinkageSection) n);
        if (n instanceof Literal)
            return visit((Literal) n);
        if (n instanceof LiteralTypedValue)
            return visit((LiteralTypedValue) n);
        if (n instanceof LiteralValueList)
            return visit((LiteralValueList) n);
        if (n instanceof LiteralValueRange)
            return visit((LiteralValueRange) n);
        if (n instanceof LocalStorageSection)
            return visit((LocalStorageSection) n);
        if (n instanceof MemorySize)
            return visit((MemorySize) n);
        if (n instanceof MergeStmt)
            return visit((MergeStmt) n);
        if (n instanceof MnemonicName)
            return visit((MnemonicName) n);
        if (n instanceof MoveCorrStmt)
            return visit((MoveCorrStmt) n);
        if (n instanceof MoveSimpleStmt)
            return visit((MoveSimpleStmt) n);
        if (n instanceof MultiplyByGivingStmt)
            return visit((MultiplyByGivingStmt) n);
        if (n instanceof MultiplyByStmt)
            return visit((MultiplyByStmt) n);
        if (n instanceof NumericEditedItem)
            return visit((NumericEditedItem) n);
        if (n instanceof NumericItem)
            return visit((NumericItem) n);
        if (n instanceof ObjectComputerParagraph)
            return visit((ObjectComputerParagraph) n);
        if (n instanceof ObjectReferenceItem)
            return visit((ObjectReferenceItem) n);
        if (n instanceof OnKeyClause)
            return visit((OnKeyClause) n);
        if (n instanceof OpenClause)
            return visit((OpenClause) n);
        if (n instanceof OpenObject)
            return visit((OpenObject) n);
        if (n instanceof OpenStmt)
            return visit((OpenStmt) n);
        if (n instanceof Paragraph)
            return visit((Paragraph) n);
        if (n instanceof PerformFromTo)
            return visit((PerformFromTo) n);
        if (n instanceof PerformInline)
            return visit((PerformInline) n);
        if (n instanceof PerformStmt)
            return visit((PerformStmt) n);
        if (n instanceof PIControllerTimes)
            return visit((PIControllerTimes) n);
        if (n instanceof PIControllerUntil)
            return visit((PIControllerUntil) n);
        if (n instanceof PIControllerVarying)
            return visit((PIControllerVarying) n);
        if (n instanceof PIControllerVaryingClause)
            return visit((PIControllerVaryingClause) n);
        if (n instanceof ProcedureDivision)
            return visit((ProcedureDivision) n);
        if (n instanceof ProcedureDivisionHeader)
            return visit((ProcedureDivisionHeader) n);
        if (n instanceof Program)
            return visit((Program) n);
        if (n instanceof ProgramSourceFile)
            return visit((ProgramSourceFile) n);
        if (n instanceof ReadStmt)
            return visit((ReadStmt) n);
        if (n instanceof RefMod)
            return visit((RefMod) n);
        if (n instanceof RelativeFileControlEntry)
            return visit((RelativeFileControlEntry) n);
        if (n instanceof ReleaseStmt)
            return visit((ReleaseStmt) n);
        if (n instanceof ReplacingClause)
            return visit((ReplacingClause) n);
        if (n instanceof ReservePhrase)
            return visit((ReservePhrase) n);
        if (n instanceof ReturnStmt)
            return visit((ReturnStmt) n);
        if (n instanceof RewriteStmt)
            return visit((RewriteStmt) n);
        if (n instanceof SearchWhenClause)
            return visit((SearchWhenClause) n);
        if (n instanceof Section)
            return visit((Section) n);
        if (n instanceof Sentence)
            return visit((Sentence) n);
        if (n instanceof SequentialFileControlEntry)
            return visit((SequentialFileControlEntry) n);
        if (n instanceof SerialSearchStmt)
            return visit((SerialSearchStmt) n);
        if (n instanceof Set88ItemsStmt)
            return visit((Set88ItemsStmt) n);
        if (n instanceof SetAdjustIndicesStmt)
            return visit((SetAdjustIndicesStmt) n);
        if (n instanceof SetIndicesStmt)
            return visit((SetIndicesStmt) n);
        if (n instanceof SetPointersToNullStmt)
            return visit((SetPointersToNullStmt) n);
        if (n instanceof SetSwitchesClause)
            return visit((SetSwitchesClause) n);
        if (n instanceof SetSwitchesStmt)
            return visit((SetSwitchesStmt) n);
        // Nested block: TableRef is tested only for nodes already known to be a SimpleRef, and any
        // other SimpleRef goes to visit(SimpleRef). Every path returns, so nothing that is a
        // SimpleRef reaches a later test, including the later QualifiedRef and UnresolvedDataRef
        // tests.
        if (n instanceof SimpleRef) {
            if (n instanceof TableRef)
                return visit((TableRef) n);
            return visit((SimpleRef) n);
        }
        if (n instanceof SortStmt)
            return visit((SortStmt) n);
        if (n instanceof SourceComputerParagraph)
            return visit((SourceComputerParagraph) n);
        if (n instanceof SpecialNamesParagraph)
            return visit((SpecialNamesParagraph) n);
        if (n instanceof StartStmt)
            return visit((StartStmt) n);
        if (n instanceof StopLiteralStmt)
            return visit((StopLiteralStmt) n);
        if (n instanceof StopRunStmt)
            return visit((StopRunStmt) n);
        if (n instanceof StringClause)
            return visit((StringClause) n);
        if (n instanceof StringStmt)
            return visit((StringStmt) n);
        if (n instanceof SubtractCorrStmt)
            return visit((SubtractCorrStmt) n);
        if (n instanceof SubtractFromGivingStmt)
            return visit((SubtractFromGivingStmt) n);
        if (n instanceof SubtractFromStmt)
            return visit((SubtractFromStmt) n);
        if (n instanceof SwitchStatusCondition)
            return visit((SwitchStatusCondition) n);
        if (n instanceof SymbolicCharactersClause)
            return visit((SymbolicCharactersClause) n);
        if (n instanceof TableKeyInfo)
            return visit((TableKeyInfo) n);
        if (n instanceof UnicodeItem)
            return visit((UnicodeItem) n);
        if (n instanceof UnstringDelimitedClause)
            return visit((UnstringDelimitedClause) n);
        if (n instanceof UnstringDelimiter)
            return visit((UnstringDelimiter) n);
        if (n instanceof UnstringIntoClause)
            return visit((UnstringIntoClause) n);
        if (n instanceof UnstringStmt)
            return visit((UnstringStmt) n);
        if (n instanceof UPSISwitch)
            return visit((UPSISwitch) n);
        if (n instanceof UserDefinedCharacterClass)
            return visit((UserDefinedCharacterClass) n);
        if (n instanceof VariableTableDataItem)
            return visit((VariableTableDataItem) n);
        if (n instanceof WorkingStorageSection)
            return visit((WorkingStorageSection) n);
        if (n instanceof WriteAdvancingClause)
            return visit((WriteAdvancingClause) n);
        if (n instanceof WriteStmt)
            return visit((WriteStmt) n);
        // From here to the end the tests no longer follow alphabetical order. Search the whole
        // chain by type name before adding or moving a test, because a type tested earlier in the
        // chain always wins.
        if (n instanceof AssignmentName)
            return visit((AssignmentName) n);
        if (n instanceof BlockContainsClause)
            return visit((BlockContainsClause) n);
        if (n instanceof ByClause)
            return visit((ByClause) n);
        if (n instanceof ClassClause)
            return visit((ClassClause) n);
        if (n instanceof BasisStmt)
            return visit((BasisStmt) n);
        if (n instanceof CBLProcessStmt)
            return visit((CBLProcessStmt) n);
        if (n instanceof CopyStmt)
            return visit((CopyStmt) n);
        if (n instanceof EjectStmt)
            return visit((EjectStmt) n);
        if (n instanceof InsertStmt)
            return visit((InsertStmt) n);
        if (n instanceof ReplaceOffStmt)
            return visit((ReplaceOffStmt) n);
        if (n instanceof ReplaceStmt)
            return visit((ReplaceStmt) n);
        if (n instanceof ServiceLabelStmt)
            return visit((ServiceLabelStmt) n);
        if (n instanceof Skip1Stmt)
            return visit((Skip1Stmt) n);
        if (n instanceof Skip2Stmt)
            return visit((Skip2Stmt) n);
        if (n instanceof Skip3Stmt)
            return visit((Skip3Stmt) n);
        if (n instanceof TitleStmt)
            return visit((TitleStmt) n);
        if (n instanceof CompilerOption)
            return visit((CompilerOption) n);
        if (n instanceof CompilerSubOption)
            return visit((CompilerSubOption) n);
        if (n instanceof CopyReplacingClause)
            return visit((CopyReplacingClause) n);
        if (n instanceof DataRecordClause)
            return visit((DataRecordClause) n);
        if (n instanceof QualifiedRef)
            return visit((QualifiedRef) n);
        if (n instanceof DateFormatClause)
            return visit((DateFormatClause) n);
        if (n instanceof EndOfReelClause)
            return visit((EndOfReelClause) n);
        if (n instanceof EndOfUnitClause)
            return visit((EndOfUnitClause) n);
        // An EvaluateExpr node reaches this test only after failing the EvaluateAny,
        // EvaluateExprRange, EvaluateStmt, EvaluateWhenBlock and EvaluateWhenClause tests above. A
        // node that is an instance of any of those types stops at that earlier test.
        if (n instanceof EvaluateExpr)
            return visit((EvaluateExpr) n);
        if (n instanceof EveryRecordsClause)
            return visit((EveryRecordsClause) n);
        if (n instanceof ExprArithUnaryPlus)
            return visit((ExprArithUnaryPlus) n);
        if (n instanceof FileAccessModeClause)
            return visit((FileAccessModeClause) n);
        if (n instanceof FilePositionClause)
            return visit((FilePositionClause) n);
        if (n instanceof ApplyWriteOnlyClause)
            return visit((ApplyWriteOnlyClause) n);
        if (n instanceof MultipleFileTapeClause)
            return visit((MultipleFileTapeClause) n);
        if (n instanceof RerunClause)
            return visit((RerunClause) n);
        if (n instanceof SameAreaClause)
            return visit((SameAreaClause) n);
        if (n instanceof SameRecordAreaClause)
            return visit((SameRecordAreaClause) n);
        if (n instanceof SameSortAreaClause)
            return visit((SameSortAreaClause) n);
        if (n instanceof SameSortMergeAreaClause)
            return visit((SameSortMergeAreaClause) n);
        if (n instanceof JavaCOBOLDataType)
            return visit((JavaCOBOLDataType) n);
        if (n instanceof LabelRecordsClause)
            return visit((LabelRecordsClause) n);
        if (n instanceof LibraryClause)
            return visit((LibraryClause) n);
        if (n instanceof LinageClause)
            return visit((LinageClause) n);
        if (n instanceof FuncPtrItem)
            return visit((FuncPtrItem) n);
        if (n instanceof PointerItem)
            return visit((PointerItem) n);
        if (n instanceof ProcPtrItem)
            return visit((ProcPtrItem) n);
        if (n instanceof UnicodeEditedItem)
            return visit((UnicodeEditedItem) n);
        if (n instanceof ClassName)
            return visit((ClassName) n);
        if (n instanceof XMLSchema)
            return visit((XMLSchema) n);
        if (n instanceof PositionClause)
            return visit((PositionClause) n);
        if (n instanceof Qualifier)
            return visit((Qualifier) n);
        if (n instanceof RecordClause)
            return visit((RecordClause) n);
        if (n instanceof RecordingModeClause)
            return visit((RecordingModeClause) n);
        if (n instanceof RepositoryParagraph)
            return visit((RepositoryParagraph) n);
        if (n instanceof GoToMoreLabelsStmt)
            return visit((GoToMoreLabelsStmt) n);
        if (n instanceof SetPointersToEntryStmt)
            return visit((SetPointersToEntryStmt) n);
        if (n instanceof SetPointersToPointerStmt)
            return visit((SetPointersToPointerStmt) n);
        if (n instanceof LabelUseStmt)
            return visit((LabelUseStmt) n);
        if (n instanceof XMLGenerateStmt)
            return visit((XMLGenerateStmt) n);
        if (n instanceof XMLParseStmt)
            return visit((XMLParseStmt) n);
        if (n instanceof SystemNamePhrase)
            return visit((SystemNamePhrase) n);
        if (n instanceof UPSISwitchRef)
            return visit((UPSISwitchRef) n);
        if (n instanceof UsageClause)
            return visit((UsageClause) n);
        if (n instanceof ValidatingClause)
            return visit((ValidatingClause) n);
        if (n instanceof ValueOfClause)
            return visit((ValueOfClause) n);
        if (n instanceof VaryingClause)
            return visit((VaryingClause) n);
        if (n instanceof SetObjectRefToNullStmt)
            return visit((SetObjectRefToNullStmt) n);
        if (n instanceof SetObjectRefToObjectRefStmt)
            return visit((SetObjectRefToObjectRefStmt) n);
        // A second run of Cics-prefixed tests starts here, separate from the alphabetical Cics run
        // near the top. Check both runs before adding a Cics-prefixed type so that its position
        // relative to related types is deliberate.
        if (n instanceof CicsAcquireStmt)
            return visit((CicsAcquireStmt) n);
        if (n instanceof CicsAddSubeventStmt)
            return visit((CicsAddSubeventStmt) n);
        if (n instanceof CicsAllocateStmt)
            return visit((CicsAllocateStmt) n);
        if (n instanceof CicsBifDigestStmt)
            return visit((CicsBifDigestStmt) n);
        if (n instanceof CicsBuildAttachStmt)
            return visit((CicsBuildAttachStmt) n);
        if (n instanceof CicsCancelStmt)
            return visit((CicsCancelStmt) n);
        if (n instanceof CicsChangePasswordStmt)
            return visit((CicsChangePasswordStmt) n);
        if (n instanceof CicsChangePhraseStmt)
            return visit((CicsChangePhraseStmt) n);
        if (n instanceof CicsChangeTaskStmt)
            return visit((CicsChangeTaskStmt) n);
        if (n instanceof CicsCheckACQProcessStmt)
            return visit((CicsCheckACQProcessStmt) n);
        if (n instanceof CicsCheckActivityStmt)
            return visit((CicsCheckActivityStmt) n);
        if (n instanceof CicsCheckTimerStmt)
            return visit((CicsCheckTimerStmt) n);
        if (n instanceof CicsConnectProcessStmt)
            return visit((CicsConnectProcessStmt) n);
        if (n instanceof CicsConverseStmt)
            return visit((CicsConverseStmt) n);
        if (n instanceof CicsConvertTimeStmt)
            return visit((CicsConvertTimeStmt) n);
        if (n instanceof CicsCursorClause)
            return visit((CicsCursorClause) n);
        if (n instanceof CicsDefineActivityStmt)
            return visit((CicsDefineActivityStmt) n);
        if (n instanceof CicsDefineCompositeEventStmt)
            return visit((CicsDefineCompositeEventStmt) n);
        if (n instanceof CicsDefineCounterStmt)
            return visit((CicsDefineCounterStmt) n);
        if (n instanceof CicsDefineDCounterStmt)
            return visit((CicsDefineDCounterStmt) n);
        if (n instanceof CicsDefineInputEventStmt)
            return visit((CicsDefineInputEventStmt) n);
        if (n instanceof CicsDefineProcessStmt)
            return visit((CicsDefineProcessStmt) n);
        if (n instanceof CicsDefineTimerStmt)
            return visit((CicsDefineTimerStmt) n);
        if (n instanceof CicsDeleteActivityStmt)
            return visit((CicsDeleteActivityStmt) n);
        if (n instanceof CicsDeleteContainerStmt)
            return visit((CicsDeleteContainerStmt) n);
        if (n instanceof CicsDeleteCounterStmt)
            return visit((CicsDeleteCounterStmt) n);
        if (n instanceof CicsDeleteDCounterStmt)
            return visit((CicsDeleteDCounterStmt) n);
        if (n instanceof CicsDeleteEventStmt)
            return visit((CicsDeleteEventStmt) n);
        if (n instanceof CicsDeleteTimerStmt)
            return visit((CicsDeleteTimerStmt) n);
        if (n instanceof CicsDeqStmt)
            return visit((CicsDeqStmt) n);
        if (n instanceof CicsDocumentCreateStmt)
            return visit((CicsDocumentCreateStmt) n);
        if (n instanceof CicsDocumentDeleteStmt)
            return visit((CicsDocumentDeleteStmt) n);
        if (n instanceof CicsDocumentInsertStmt)
            return visit((CicsDocumentInsertStmt) n);
        if (n instanceof CicsDocumentRetrieveStmt)
            return visit((CicsDocumentRetrieveStmt) n);
        if (n instanceof CicsDocumentSetStmt)
            return visit((CicsDocumentSetStmt) n);
        if (n instanceof CicsEndBrowseActivityStmt)
            return visit((CicsEndBrowseActivityStmt) n);
        if (n instanceof CicsEndBrowseContainerStmt)
            return visit((CicsEndBrowseContainerStmt) n);
        if (n instanceof CicsEndBrowseEventStmt)
            return visit((CicsEndBrowseEventStmt) n);
        if (n instanceof CicsEndBrowseProcessStmt)
            return visit((CicsEndBrowseProcessStmt) n);
        if (n instanceof CicsEndBrowseTimerStmt)
            return visit((CicsEndBrowseTimerStmt) n);
        if (n instanceof CicsEnqStmt)
            return visit((CicsEnqStmt) n);
        if (n instanceof CicsEnterTraceIdStmt)
            return visit((CicsEnterTraceIdStmt) n);
        if (n instanceof CicsEnterTraceNumStmt)
            return visit((CicsEnterTraceNumStmt) n);
        if (n instanceof CicsErrTermClause)
            return visit((CicsErrTermClause) n);
        if (n instanceof CicsExtractAttachStmt)
            return visit((CicsExtractAttachStmt) n);
        if (n instanceof CicsExtractAttributesStmt)
            return visit((CicsExtractAttributesStmt) n);
        if (n instanceof CicsExtractCertificateStmt)
            return visit((CicsExtractCertificateStmt) n);
        if (n instanceof CicsExtractLogonMsgStmt)
            return visit((CicsExtractLogonMsgStmt) n);
        if (n instanceof CicsExtractProcessStmt)
            return visit((CicsExtractProcessStmt) n);
        if (n instanceof CicsExtractProcessStmt)
            return visit((CicsExtractProcessStmt) n);
        if (n instanceof CicsExtractTCPIPStmt)
            return visit((CicsExtractTCPIPStmt) n);
        if (n instanceof CicsExtractTCTStmt)
            return visit((CicsExtractTCTStmt) n);
        if (n instanceof CicsExtractWebStmt)
            return visit((CicsExtractWebStmt) n);
        if (n instanceof CicsForceTimerStmt)
            return visit((CicsForceTimerStmt) n);
        if (n instanceof CicsFreeStmt)
            return visit((CicsFreeStmt) n);
        if (n instanceof CicsGetContainerStmt)
            return visit((CicsGetContainerStmt) n);
        if (n instanceof CicsGetCounterStmt)
            return visit((CicsGetCounterStmt) n);
        if (n instanceof CicsGetDCounterStmt)
            return visit((CicsGetDCounterStmt) n);
        if (n instanceof CicsGetNextActivityStmt)
            return visit((CicsGetNextActivityStmt) n);
        if (n instanceof CicsGetNextContainerStmt)
            return visit((CicsGetNextContainerStmt) n);
        if (n instanceof CicsGetNextEventStmt)
            return visit((CicsGetNextEventStmt) n);
        if (n instanceof CicsGetNextProcessStmt)
            return visit((CicsGetNextProcessStmt) n);
        if (n instanceof CicsGetNextTimerStmt)
            return visit((CicsGetNextTimerStmt) n);
        if (n instanceof CicsInquireActivityIdStmt)
            return visit((CicsInquireActivityIdStmt) n);
        if (n instanceof CicsInquireContainerStmt)
            return visit((CicsInquireContainerStmt) n);
        if (n instanceof CicsInquireEventStmt)
            return visit((CicsInquireEventStmt) n);
        if (n instanceof CicsInquireProcessStmt)
            return visit((CicsInquireProcessStmt) n);
        if (n instanceof CicsInquireTimerStmt)
            return visit((CicsInquireTimerStmt) n);
        if (n instanceof CicsIssueAbendStmt)
            return visit((CicsIssueAbendStmt) n);
        if (n instanceof CicsIssueAbortOrEndStmt)
            return visit((CicsIssueAbortOrEndStmt) n);
        if (n instanceof CicsIssueAddStmt)
            return visit((CicsIssueAddStmt) n);
        if (n instanceof CicsIssueConfirmationStmt)
            return visit((CicsIssueConfirmationStmt) n);
        if (n instanceof CicsIssueCopyStmt)
            return visit((CicsIssueCopyStmt) n);
        if (n instanceof CicsIssueDisconnectStmt)
            return visit((CicsIssueDisconnectStmt) n);
        if (n instanceof CicsIssueEndFileStmt)
            return visit((CicsIssueEndFileStmt) n);
        if (n instanceof CicsIssueEndOutputStmt)
            return visit((CicsIssueEndOutputStmt) n);
        if (n instanceof CicsIssueEODSStmt)
            return visit((CicsIssueEODSStmt) n);
        if (n instanceof CicsIssueEraseAUPStmt)
            return visit((CicsIssueEraseAUPStmt) n);
        if (n instanceof CicsIssueEraseStmt)
            return visit((CicsIssueEraseStmt) n);
        if (n instanceof CicsIssueErrorStmt)
            return visit((CicsIssueErrorStmt) n);
        if (n instanceof CicsIssueLoadStmt)
            return visit((CicsIssueLoadStmt) n);
        if (n instanceof CicsIssueNoteStmt)
            return visit((CicsIssueNoteStmt) n);
        if (n instanceof CicsIssuePassStmt)
            return visit((CicsIssuePassStmt) n);
        if (n instanceof CicsIssuePrepareStmt)
            return visit((CicsIssuePrepareStmt) n);
        if (n instanceof CicsIssuePrintStmt)
            return visit((CicsIssuePrintStmt) n);
        if (n instanceof CicsIssueQueryStmt)
            return visit((CicsIssueQueryStmt) n);
        if (n instanceof CicsIssueReceiveStmt)
            return visit((CicsIssueReceiveStmt) n);
        if (n instanceof CicsIssueReplaceStmt)
            return visit((CicsIssueReplaceStmt) n);
        if (n instanceof CicsIssueResetStmt)
            return visit((CicsIssueResetStmt) n);
        if (n instanceof CicsIssueSendStmt)
            return visit((CicsIssueSendStmt) n);
        if (n instanceof CicsIssueSignalStmt)
            return visit((CicsIssueSignalStmt) n);
        if (n instanceof CicsIssueWaitStmt)
            return visit((CicsIssueWaitStmt) n);
        if (n instanceof CicsJournalStmt)
            return visit((CicsJournalStmt) n);
        if (n instanceof CicsLinkACQProcessStmt)
            return visit((CicsLinkACQProcessStmt) n);
        if (n instanceof CicsLinkActivityStmt)
            return visit((CicsLinkActivityStmt) n);
        if (n instanceof CicsMonitorStmt)
            return visit((CicsMonitorStmt) n);
        if (n instanceof CicsMoveContainerStmt)
            return visit((CicsMoveContainerStmt) n);
        if (n instanceof CicsOnClause)
            return visit((CicsOnClause) n);
        if (n instanceof CicsPointStmt)
            return visit((CicsPointStmt) n);
        if (n instanceof CicsPostStmt)
            return visit((CicsPostStmt) n);
        if (n instanceof CicsPurgeMessageStmt)
            return visit((CicsPurgeMessageStmt) n);
        if (n instanceof CicsPutContainerStmt)
            return visit((CicsPutContainerStmt) n);
        if (n instanceof CicsQueryCounterStmt)
            return visit((CicsQueryCounterStmt) n);
        if (n instanceof CicsQueryDCounterStmt)
            return visit((CicsQueryDCounterStmt) n);
        if (n instanceof CicsQuerySecurityStmt)
            return visit((CicsQuerySecurityStmt) n);
        if (n instanceof CicsReceiveMapMappingDevStmt)
            return visit((CicsReceiveMapMappingDevStmt) n);
        if (n instanceof CicsReceivePartnStmt)
            return visit((CicsReceivePartnStmt) n);
        if (n instanceof CicsReceiveStmt)
            return visit((CicsReceiveStmt) n);
        if (n instanceof CicsRemoveSubeventStmt)
            return visit((CicsRemoveSubeventStmt) n);
        if (n instanceof CicsResetACQProcessStmt)
            return visit((CicsResetACQProcessStmt) n);
        if (n instanceof CicsResetActivityStmt)
            return visit((CicsResetActivityStmt) n);
        if (n instanceof CicsResumeStmt)
            return visit((CicsResumeStmt) n);
        if (n instanceof CicsRetrieveReattachEventStmt)
            return visit((CicsRetrieveReattachEventStmt) n);
        if (n instanceof CicsRetrieveSubeventStmt)
            return visit((CicsRetrieveSubeventStmt) n);
        if (n instanceof CicsRewindCounterStmt)
            return visit((CicsRewindCounterStmt) n);
        if (n instanceof CicsRewindDCounterStmt)
            return visit((CicsRewindDCounterStmt) n);
        if (n instanceof CicsRouteStmt)
            return visit((CicsRouteStmt) n);
        if (n instanceof CicsRunStmt)
            return visit((CicsRunStmt) n);
        if (n instanceof CicsSendControlStmt)
            return visit((CicsSendControlStmt) n);
        if (n instanceof CicsSendMapMappingDevStmt)
            return visit((CicsSendMapMappingDevStmt) n);
        if (n instanceof CicsSendPageStmt)
            return visit((CicsSendPageStmt) n);
        if (n instanceof CicsSendPartnSetStmt)
            return visit((CicsSendPartnSetStmt) n);
        if (n instanceof CicsSendStmt)
            return visit((CicsSendStmt) n);
        if (n instanceof CicsSignalEventStmt)
            return visit((CicsSignalEventStmt) n);
        if (n instanceof CicsSignOffStmt)
            return visit((CicsSignOffStmt) n);
        if (n instanceof CicsSignOnStmt)
            return visit((CicsSignOnStmt) n);
        if (n instanceof CicsSoapFaultAddStmt)
            return visit((CicsSoapFaultAddStmt) n);
        if (n instanceof CicsSoapFaultCreateStmt)
            return visit((CicsSoapFaultCreateStmt) n);
        if (n instanceof CicsSoapFaultDeleteStmt)
            return visit((CicsSoapFaultDeleteStmt) n);
        if (n instanceof CicsSpoolCloseStmt)
            return visit((CicsSpoolCloseStmt) n);
        if (n instanceof CicsSpoolOpenInputStmt)
            return visit((CicsSpoolOpenInputStmt) n);
        if (n instanceof CicsSpoolOpenOutputStmt)
            return visit((CicsSpoolOpenOutputStmt) n);
        if (n instanceof CicsSpoolReadStmt)
            return visit((CicsSpoolReadStmt) n);
        if (n instanceof CicsSpoolWriteStmt)
            return visit((CicsSpoolWriteStmt) n);
        if (n instanceof CicsStartAttachStmt)
            return visit((CicsStartAttachStmt) n);
        if (n instanceof CicsStartBrExitStmt)
            return visit((CicsStartBrExitStmt) n);
        if (n instanceof CicsStartBrowseActivityStmt)
            return visit((CicsStartBrowseActivityStmt) n);
        if (n instanceof CicsStartBrowseContainerStmt)
            return visit((CicsStartBrowseContainerStmt) n);
        if (n instanceof CicsStartBrowseEventStmt)
            return visit((CicsStartBrowseEventStmt) n);
        if (n instanceof CicsStartBrowseProcessStmt)
            return visit((CicsStartBrowseProcessStmt) n);
        if (n instanceof CicsStartBrowseTimerStmt)
            return visit((CicsStartBrowseTimerStmt) n);
        if (n instanceof CicsStartChannelStmt)
            return visit((CicsStartChannelStmt) n);
        if (n instanceof CicsSubeventClause)
            return visit((CicsSubeventClause) n);
        if (n instanceof CicsSuspendStmt)
            return visit((CicsSuspendStmt) n);
        if (n instanceof CicsSyncPointRollBackStmt)
            return visit((CicsSyncPointRollBackStmt) n);
        if (n instanceof CicsTestEventStmt)
            return visit((CicsTestEventStmt) n);
        if (n instanceof CicsTimeFormatDays)
            return visit((CicsTimeFormatDays) n);
        if (n instanceof CicsTransformDataToXMLStmt)
            return visit((CicsTransformDataToXMLStmt) n);
        if (n instanceof CicsTransformXMLToDataStmt)
            return visit((CicsTransformXMLToDataStmt) n);
        if (n instanceof CicsUpdateCounterStmt)
            return visit((CicsUpdateCounterStmt) n);
        if (n instanceof CicsUpdateDCounterStmt)
            return visit((CicsUpdateDCounterStmt) n);
        if (n instanceof CicsVerifyPasswordStmt)
            return visit((CicsVerifyPasswordStmt) n);
        if (n instanceof CicsVerifyPhraseStmt)
            return visit((CicsVerifyPhraseStmt) n);
        if (n instanceof CicsWaitCicsStmt)
            return visit((CicsWaitCicsStmt) n);
        if (n instanceof CicsWaitConvIdStmt)
            return visit((CicsWaitConvIdStmt) n);
        if (n instanceof CicsWaitEventStmt)
            return visit((CicsWaitEventStmt) n);
        if (n instanceof CicsWaitExternalStmt)
            return visit((CicsWaitExternalStmt) n);
        if (n instanceof CicsWaitJournalNameStmt)
            return visit((CicsWaitJournalNameStmt) n);
        if (n instanceof CicsWaitJournalNumStmt)
            return visit((CicsWaitJournalNumStmt) n);
        if (n instanceof CicsWaitJournalStmt)
            return visit((CicsWaitJournalStmt) n);
        if (n instanceof CicsWaitSignalStmt)
            return visit((CicsWaitSignalStmt) n);
        if (n instanceof CicsWaitTerminalStmt)
            return visit((CicsWaitTerminalStmt) n);
        if (n instanceof CicsWebBodyClause)
            return visit((CicsWebBodyClause) n);
        if (n instanceof CicsWebCloseStmt)
            return visit((CicsWebCloseStmt) n);
        if (n instanceof CicsWebConverseStmt)
            return visit((CicsWebConverseStmt) n);
        if (n instanceof CicsWebCredentialsClause)
            return visit((CicsWebCredentialsClause) n);
        if (n instanceof CicsWebEndBrowseFormFieldStmt)
            return visit((CicsWebEndBrowseFormFieldStmt) n);
        if (n instanceof CicsWebEndBrowseHTTPHeaderStmt)
            return visit((CicsWebEndBrowseHTTPHeaderStmt) n);
        if (n instanceof CicsWebEndBrowseQueryParmStmt)
            return visit((CicsWebEndBrowseQueryParmStmt) n);
        if (n instanceof CicsWebExtractStmt)
            return visit((CicsWebExtractStmt) n);
        if (n instanceof CicsWebOpenStmt)
            return visit((CicsWebOpenStmt) n);
        if (n instanceof CicsWebParseURLStmt)
            return visit((CicsWebParseURLStmt) n);
        if (n instanceof CicsWebReadFormFieldStmt)
            return visit((CicsWebReadFormFieldStmt) n);
        if (n instanceof CicsWebReadHTTPHeaderStmt)
            return visit((CicsWebReadHTTPHeaderStmt) n);
        if (n instanceof CicsWebReadNextFormFieldStmt)
            return visit((CicsWebReadNextFormFieldStmt) n);
        if (n instanceof CicsWebReadNextHTTPHeaderStmt)
            return visit((CicsWebReadNextHTTPHeaderStmt) n);
        if (n instanceof CicsWebReadNextQueryParmStmt)
            return visit((CicsWebReadNextQueryParmStmt) n);
        if (n instanceof CicsWebReadQueryParmStmt)
            return visit((CicsWebReadQueryParmStmt) n);
        if (n instanceof CicsWebReceiveClientStmt)
            return visit((CicsWebReceiveClientStmt) n);
        if (n instanceof CicsWebReceiveServerStmt)
            return visit((CicsWebReceiveServerStmt) n);
        if (n instanceof CicsWebRetrieveStmt)
            return visit((CicsWebRetrieveStmt) n);
        if (n instanceof CicsWebSendClientStmt)
            return visit((CicsWebSendClientStmt) n);
        if (n instanceof CicsWebSendServerStmt)
            return visit((CicsWebSendServerStmt) n);
        if (n instanceof CicsWebStartBrowseFormFieldStmt)
            return visit((CicsWebStartBrowseFormFieldStmt) n);
        if (n instanceof CicsWebStartBrowseHTTPHeaderStmt)
            return visit((CicsWebStartBrowseHTTPHeaderStmt) n);
        if (n instanceof CicsWebStartBrowseQueryParmStmt)
            return visit((CicsWebStartBrowseQueryParmStmt) n);
        if (n instanceof CicsWebTranslationClause)
            return visit((CicsWebTranslationClause) n);
        if (n instanceof CicsWebWriteHTTPHeaderStmt)
            return visit((CicsWebWriteHTTPHeaderStmt) n);
        if (n instanceof CicsWriteJournalNameStmt)
            return visit((CicsWriteJournalNameStmt) n);
        if (n instanceof CicsWriteJournalNumStmt)
            return visit((CicsWriteJournalNumStmt) n);
        if (n instanceof CicsWriteOperatorStmt)
            return visit((CicsWriteOperatorStmt) n);
        if (n instanceof CicsWSAContextBuildStmt)
            return visit((CicsWSAContextBuildStmt) n);
        if (n instanceof CicsWSAContextDeleteStmt)
            return visit((CicsWSAContextDeleteStmt) n);
        if (n instanceof CicsWSAContextGetStmt)
            return visit((CicsWSAContextGetStmt) n);
        if (n instanceof CicsWSAEPRCreateStmt)
            return visit((CicsWSAEPRCreateStmt) n);
        if (n instanceof DataItemClause)
            return visit((DataItemClause) n);
        if (n instanceof GenericClause)
            return visit((GenericClause) n);
        if (n instanceof NameClause)
            return visit((NameClause) n);
        if (n instanceof SuppressClause)
            return visit((SuppressClause) n);
        if (n instanceof TypeClause)
            return visit((TypeClause) n);
        if (n instanceof UnresolvedDataRef)
            return visit((UnresolvedDataRef) n);
        if (n instanceof WhenClause)
            return visit((WhenClause) n);
        if (n instanceof XMLName)
            return visit((XMLName) n);
        if (n instanceof XMLType)
            return visit((XMLType) n);
        if (n instanceof ByPartialWordLeadingClause)
            return visit((ByPartialWordLeadingClause) n);
        if (n instanceof ByPartialWordTrailingClause)
            return visit((ByPartialWordTrailingClause) n);
        if (n instanceof CicsInvokeApplicationStmt)
            return visit((CicsInvokeApplicationStmt) n);
        if (n instanceof CicsInvokeServiceStmt)
            return visit((CicsInvokeServiceStmt) n);
        if (n instanceof CicsInvokeWebServiceStmt)
            return visit((CicsInvokeWebServiceStmt) n);
        if (n instanceof CicsSendTextMappedStmt)
            return visit((CicsSendTextMappedStmt) n);
        if (n instanceof CicsSendTextNoEditStmt)
            return visit((CicsSendTextNoEditStmt) n);
        if (n instanceof CicsTimeFormat)
            return visit((CicsTimeFormat) n);
        if (n instanceof CicsVerifyTokenDataTypeBase64)
            return visit((CicsVerifyTokenDataTypeBase64) n);
        if (n instanceof CicsVerifyTokenDataTypeBit)
            return visit((CicsVerifyTokenDataTypeBit) n);
        if (n instanceof CicsVerifyTokenDataTypeData)
            return visit((CicsVerifyTokenDataTypeData) n);
        if (n instanceof CicsVerifyTokenStmt)
            return visit((CicsVerifyTokenStmt) n);
        if (n instanceof CicsVerifyTokenTokenTypeData)
            return visit((CicsVerifyTokenTokenTypeData) n);
        if (n instanceof CicsVerifyTokenTokenTypeKerberos)
            return visit((CicsVerifyTokenTokenTypeKerberos) n);
        if (n instanceof CommentLine)
            return visit((CommentLine) n);
        if (n instanceof CopyReplacingPartialWordClause)
            return visit((CopyReplacingPartialWordClause) n);
        if (n instanceof ExitParagraphStmt)
            return visit((ExitParagraphStmt) n);
        if (n instanceof ExitPerformStmt)
            return visit((ExitPerformStmt) n);
        if (n instanceof ExitSectionStmt)
            return visit((ExitSectionStmt) n);
        if (n instanceof InlineComment)
            return visit((InlineComment) n);
        if (n instanceof SequenceNumberAreaComment)
            return visit((SequenceNumberAreaComment) n);
        if (n instanceof SortTableStmt)
            return visit((SortTableStmt) n);
        if (n instanceof AbbreviatedCombinedRelationalCond)
            return visit((AbbreviatedCombinedRelationalCond) n);
        if (n instanceof AbbreviatedCond)
            return visit((AbbreviatedCond) n);
        if (n instanceof CicsDeleteChannelStmt)
            return visit((CicsDeleteChannelStmt) n);
        if (n instanceof CicsQueryChannelStmt)
            return visit((CicsQueryChannelStmt) n);
        if (n instanceof CicsRequestPassticketStmt)
            return visit((CicsRequestPassticketStmt) n);
        if (n instanceof CicsSignOnTokenStmt)
            return visit((CicsSignOnTokenStmt) n);
        if (n instanceof CicsRunTransIDStmt)
            return visit((CicsRunTransIDStmt) n);
        if (n instanceof CicsRequestEncryptptktStmt)
            return visit((CicsRequestEncryptptktStmt) n);
        if (n instanceof CicsTransformDataToJSONStmt)
            return visit((CicsTransformDataToJSONStmt) n);
        if (n instanceof CicsTransformJSONToDataStmt)
            return visit((CicsTransformJSONToDataStmt) n);
        if (n instanceof CicsFetchAnyStmt)
            return visit((CicsFetchAnyStmt) n);
        if (n instanceof CicsFetchChildStmt)
            return visit((CicsFetchChildStmt) n);
        if (n instanceof CicsFreeChildStmt)
            return visit((CicsFreeChildStmt) n);
        if (n instanceof ByteLengthClause)
            return visit((ByteLengthClause) n);
        if (n instanceof DynamicClause)
            return visit((DynamicClause) n);
        if (n instanceof FixedPhrase)
            return visit((FixedPhrase) n);
        if (n instanceof LimitPhrase)
            return visit((LimitPhrase) n);
        if (n instanceof SetLenStmt)
            return visit((SetLenStmt) n);
        // Fallback for a null n and for any node type not tested above. It returns true without
        // calling unimplementedVisitor, so such nodes pass through with no report at all, unlike a
        // listed type whose overload is left at its default.
        return true;
    }


	/**
	 * Default for AcceptDataTransferStmt, the first type visit(ASTNode) tests. It sends the
	 * literal label visit(AcceptDataTransferStmt) to unimplementedVisitor and returns true. n is
	 * never read, so a null argument passed straight to this overload is still reported.
	 */
	@Override
	public boolean visit(AcceptDataTransferStmt n) {
		this.unimplementedVisitor("visit(AcceptDataTransferStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reached from the second test in the dispatch chain. It reports
	 * visit(AcceptSystemInfoTransferStmt) and returns true, the same value visit(ASTNode) returns
	 * for nodes it cannot route. A subclass override here takes effect for both direct calls and
	 * ASTNode dispatch.
	 */
	@Override
	public boolean visit(AcceptSystemInfoTransferStmt n) {
		this.unimplementedVisitor("visit(AcceptSystemInfoTransferStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(ActualParameter n) {
		this.unimplementedVisitor("visit(ActualParameter)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for AddCorrStmt, tested just before AddressingItem in visit(ASTNode). It reports
	 * visit(AddCorrStmt) and returns true without inspecting the statement's operands.
	 */
	@Override
	public boolean visit(AddCorrStmt n) {
		this.unimplementedVisitor("visit(AddCorrStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	@Deprecated
	public boolean visit(AddressingItem n) {
		this.unimplementedVisitor("visit(AddressingItem)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reached only through the SpecialRegister block of visit(ASTNode), where AddressOf is the
	 * first of the three nested tests. It reports visit(AddressOf) and returns true; other special
	 * registers go to LengthOf, LinageCounter or SpecialRegister instead.
	 */
	@Override
	public boolean visit(AddressOf n) {
		this.unimplementedVisitor("visit(AddressOf)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Tested right after the SpecialRegister block. The AddToGivingStmt test comes before the
	 * AddToStmt test, so if one type extends the other, the giving form still reaches this
	 * overload. The default reports visit(AddToGivingStmt) and returns true.
	 */
	@Override
	public boolean visit(AddToGivingStmt n) {
		this.unimplementedVisitor("visit(AddToGivingStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for AddToStmt. Its dispatch test follows the AddToGivingStmt test, so only nodes
	 * that are not AddToGivingStmt instances arrive here through visit(ASTNode). It reports
	 * visit(AddToStmt) and returns true.
	 */
	@Override
	public boolean visit(AddToStmt n) {
		this.unimplementedVisitor("visit(AddToStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(AllocateStmt) to unimplementedVisitor and returns true. A subclass that needs
	 * allocation statements overrides this overload rather than visit(ASTNode), which then keeps
	 * routing every other type unchanged.
	 */
	@Override
	public boolean visit(AllocateStmt n) {
		this.unimplementedVisitor("visit(AllocateStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for AllSubscript nodes, dispatched between the AllocateStmt and Alphabet tests. It
	 * reports visit(AllSubscript) and returns true, leaving n untouched.
	 */
	@Override
	public boolean visit(AllSubscript n) {
		this.unimplementedVisitor("visit(AllSubscript)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(Alphabet) and returns true. The label is a fixed literal, so it stays the same
	 * even when the node's runtime class is a subtype of Alphabet.
	 */
	@Override
	public boolean visit(Alphabet n) {
		this.unimplementedVisitor("visit(Alphabet)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for AlphabeticItem, tested before both alphanumeric item types in visit(ASTNode). It
	 * reports visit(AlphabeticItem) and returns true.
	 */
	@Override
	public boolean visit(AlphabeticItem n) {
		this.unimplementedVisitor("visit(AlphabeticItem)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * AlphaNumericEditedItem is tested before AlphaNumericItem, so an edited item that is also an
	 * AlphaNumericItem comes here first. The default reports visit(AlphaNumericEditedItem) and
	 * returns true.
	 */
	@Override
	public boolean visit(AlphaNumericEditedItem n) {
		this.unimplementedVisitor("visit(AlphaNumericEditedItem)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reached through visit(ASTNode) only by AlphaNumericItem nodes that failed the AlphabeticItem
	 * and AlphaNumericEditedItem tests. It reports visit(AlphaNumericItem) and returns true.
	 */
	@Override
	public boolean visit(AlphaNumericItem n) {
		this.unimplementedVisitor("visit(AlphaNumericItem)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for AlterClause. Its test sits ahead of the AlterStmt test, which has its own
	 * overload, so clause and statement nodes are reported under different labels. It reports
	 * visit(AlterClause) and returns true.
	 */
	@Override
	public boolean visit(AlterClause n) {
		this.unimplementedVisitor("visit(AlterClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(AlternateKeyClause) and returns true. The AlternateKeyClause test sits between
	 * the AlterClause and AlterStmt tests.
	 */
	@Override
	public boolean visit(AlternateKeyClause n) {
		this.unimplementedVisitor("visit(AlternateKeyClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for AlterStmt, reached after the AlterClause and AlternateKeyClause tests fail. It
	 * reports visit(AlterStmt) and returns true.
	 */
	@Override
	public boolean visit(AlterStmt n) {
		this.unimplementedVisitor("visit(AlterStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(ArithOperand) and returns true. ArithOperand is tested before every ExprArith
	 * test in the chain, so a node that is both an ArithOperand and an arithmetic expression type
	 * is routed here.
	 */
	@Override
	public boolean visit(ArithOperand n) {
		this.unimplementedVisitor("visit(ArithOperand)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for BinarySearchStmt. It reports visit(BinarySearchStmt) and returns true.
	 * SerialSearchStmt has its own overload, tested much later in the chain.
	 */
	@Override
	public boolean visit(BinarySearchStmt n) {
		this.unimplementedVisitor("visit(BinarySearchStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(Branch) and returns true. The Branch test sits between the BinarySearchStmt
	 * and CallStmt tests.
	 */
	@Override
	public boolean visit(Branch n) {
		this.unimplementedVisitor("visit(Branch)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CallStmt nodes. It reports visit(CallStmt) and returns true without looking at
	 * the call target or its arguments; ActualParameter nodes have their own overload.
	 */
	@Override
	public boolean visit(CallStmt n) {
		this.unimplementedVisitor("visit(CallStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CancelStmt) and returns true. CancelStmt is tested immediately before the
	 * first Cics-prefixed test.
	 */
	@Override
	public boolean visit(CancelStmt n) {
		this.unimplementedVisitor("visit(CancelStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * CicsAbendStmt opens the alphabetical run of Cics-prefixed tests in visit(ASTNode). The
	 * default reports visit(CicsAbendStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsAbendStmt n) {
		this.unimplementedVisitor("visit(CicsAbendStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * CicsAddressSetStmt is tested before CicsAddressStmt, so a node that is an instance of both
	 * lands here. The default reports visit(CicsAddressSetStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsAddressSetStmt n) {
		this.unimplementedVisitor("visit(CicsAddressSetStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsAddressStmt, reached after the CicsAddressSetStmt test fails. It reports
	 * visit(CicsAddressStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsAddressStmt n) {
		this.unimplementedVisitor("visit(CicsAddressStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsAfterClause) and returns true. The CicsAfterClause test sits between the
	 * CicsAddressStmt and CicsAskTimeStmt tests.
	 */
	@Override
	public boolean visit(CicsAfterClause n) {
		this.unimplementedVisitor("visit(CicsAfterClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsAskTimeStmt. It reports visit(CicsAskTimeStmt) and returns true without
	 * reading n.
	 */
	@Override
	public boolean visit(CicsAskTimeStmt n) {
		this.unimplementedVisitor("visit(CicsAskTimeStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Clause and statement forms have separate overloads. This one receives CicsAssignClause
	 * nodes, which are tested before CicsAssignStmt, and reports visit(CicsAssignClause) before
	 * returning true.
	 */
	@Override
	public boolean visit(CicsAssignClause n) {
		this.unimplementedVisitor("visit(CicsAssignClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsAssignStmt, reached after the CicsAssignClause test fails. It reports
	 * visit(CicsAssignStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsAssignStmt n) {
		this.unimplementedVisitor("visit(CicsAssignStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsAtClause) and returns true. CicsAtClause is tested after both CicsAssign
	 * types and before CicsBifDeeditStmt.
	 */
	@Override
	public boolean visit(CicsAtClause n) {
		this.unimplementedVisitor("visit(CicsAtClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsBifDeeditStmt. It reports visit(CicsBifDeeditStmt) and returns true.
	 * CicsBifDigestStmt has its own overload and is tested in the later Cics run.
	 */
	@Override
	public boolean visit(CicsBifDeeditStmt n) {
		this.unimplementedVisitor("visit(CicsBifDeeditStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsCommunicationAreaClause) and returns true. The argument is ignored, so a
	 * null clause passed directly is reported like any other.
	 */
	@Override
	public boolean visit(CicsCommunicationAreaClause n) {
		this.unimplementedVisitor("visit(CicsCommunicationAreaClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsDelayStmt. It reports visit(CicsDelayStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsDelayStmt n) {
		this.unimplementedVisitor("visit(CicsDelayStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsDeleteKeyLengthClause) and returns true. CicsFileBrowseKeyLengthClause has
	 * a separate overload, tested further down the same run.
	 */
	@Override
	public boolean visit(CicsDeleteKeyLengthClause n) {
		this.unimplementedVisitor("visit(CicsDeleteKeyLengthClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsDeleteQTDStmt, tested just before CicsDeleteQTSStmt. It reports
	 * visit(CicsDeleteQTDStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsDeleteQTDStmt n) {
		this.unimplementedVisitor("visit(CicsDeleteQTDStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsDeleteQTSStmt. It reports visit(CicsDeleteQTSStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsDeleteQTSStmt n) {
		this.unimplementedVisitor("visit(CicsDeleteQTSStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * The label passed here is spelled visit(CicsDeleteRIDFldClause), in different letter case
	 * from the class name CicsDeleteRIDFLDClause. Code that matches labels exactly must use this
	 * spelling. The method returns true.
	 */
	@Override
	public boolean visit(CicsDeleteRIDFLDClause n) {
		this.unimplementedVisitor("visit(CicsDeleteRIDFldClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsDeleteStmt. Its test comes after the CicsDeleteKeyLengthClause, QTD, QTS and
	 * RIDFLD tests, so nodes of those types never reach it. It reports visit(CicsDeleteStmt) and
	 * returns true.
	 */
	@Override
	public boolean visit(CicsDeleteStmt n) {
		this.unimplementedVisitor("visit(CicsDeleteStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsDeleteTokenClause) and returns true. The CicsDeleteTokenClause test is the
	 * last Cics-delete test in the first Cics run.
	 */
	@Override
	public boolean visit(CicsDeleteTokenClause n) {
		this.unimplementedVisitor("visit(CicsDeleteTokenClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsDumpTransactionFromClause, tested before the segment-list clause and the
	 * statement. It reports visit(CicsDumpTransactionFromClause) and returns true.
	 */
	@Override
	public boolean visit(CicsDumpTransactionFromClause n) {
		this.unimplementedVisitor("visit(CicsDumpTransactionFromClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsDumpTransactionSegmentListClause) and returns true. The label literal
	 * matches the type name exactly.
	 */
	@Override
	public boolean visit(CicsDumpTransactionSegmentListClause n) {
		this.unimplementedVisitor("visit(CicsDumpTransactionSegmentListClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsDumpTransactionStmt, reached only after both dump-transaction clause tests
	 * fail. It reports visit(CicsDumpTransactionStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsDumpTransactionStmt n) {
		this.unimplementedVisitor("visit(CicsDumpTransactionStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsEndBrStmt. It reports visit(CicsEndBrStmt) and returns true. The
	 * CicsEndBrowse-prefixed types have separate overloads in the later Cics run.
	 */
	@Override
	public boolean visit(CicsEndBrStmt n) {
		this.unimplementedVisitor("visit(CicsEndBrStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsFileBrowseKeyLengthClause) and returns true. This overload is distinct
	 * from the CicsDeleteKeyLengthClause overload.
	 */
	@Override
	public boolean visit(CicsFileBrowseKeyLengthClause n) {
		this.unimplementedVisitor("visit(CicsFileBrowseKeyLengthClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsForClause. It reports visit(CicsForClause) and returns true.
	 */
	@Override
	public boolean visit(CicsForClause n) {
		this.unimplementedVisitor("visit(CicsForClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsFormatTimeDateSeparatorClause. It is tested before CicsFormatTimeStmt, so
	 * the clause never falls into the statement overload through visit(ASTNode). It reports its
	 * label and returns true.
	 */
	@Override
	public boolean visit(CicsFormatTimeDateSeparatorClause n) {
		this.unimplementedVisitor("visit(CicsFormatTimeDateSeparatorClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsFormatTimeStmt) and returns true. The two CicsFormatTimeTime clause types
	 * are tested after this statement type.
	 */
	@Override
	public boolean visit(CicsFormatTimeStmt n) {
		this.unimplementedVisitor("visit(CicsFormatTimeStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsFormatTimeTimeClause. It reports visit(CicsFormatTimeTimeClause) and returns
	 * true.
	 */
	@Override
	public boolean visit(CicsFormatTimeTimeClause n) {
		this.unimplementedVisitor("visit(CicsFormatTimeTimeClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsFormatTimeTimeSeparatorClause, the last of the format-time tests. It reports
	 * its label and returns true.
	 */
	@Override
	public boolean visit(CicsFormatTimeTimeSeparatorClause n) {
		this.unimplementedVisitor("visit(CicsFormatTimeTimeSeparatorClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsFreeMainStmt) and returns true. CicsFreeStmt and CicsFreeChildStmt have
	 * their own overloads, tested in later runs.
	 */
	@Override
	public boolean visit(CicsFreeMainStmt n) {
		this.unimplementedVisitor("visit(CicsFreeMainStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsGetMainStmt. It reports visit(CicsGetMainStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsGetMainStmt n) {
		this.unimplementedVisitor("visit(CicsGetMainStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsHandleAbendStmt, tested before the aid and condition handle types. It
	 * reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsHandleAbendStmt n) {
		this.unimplementedVisitor("visit(CicsHandleAbendStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * CicsHandleAidClause is tested before CicsHandleAidStmt, so clause nodes arrive here. The
	 * default reports visit(CicsHandleAidClause) and returns true.
	 */
	@Override
	public boolean visit(CicsHandleAidClause n) {
		this.unimplementedVisitor("visit(CicsHandleAidClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsHandleAidStmt. It reports visit(CicsHandleAidStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsHandleAidStmt n) {
		this.unimplementedVisitor("visit(CicsHandleAidStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * CicsHandleConditionClause is tested before its statement type. The default reports
	 * visit(CicsHandleConditionClause) and returns true.
	 */
	@Override
	public boolean visit(CicsHandleConditionClause n) {
		this.unimplementedVisitor("visit(CicsHandleConditionClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsHandleConditionStmt. It reports visit(CicsHandleConditionStmt) and returns
	 * true.
	 */
	@Override
	public boolean visit(CicsHandleConditionStmt n) {
		this.unimplementedVisitor("visit(CicsHandleConditionStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsIgnoreConditionStmt) and returns true. The argument is never read.
	 */
	@Override
	public boolean visit(CicsIgnoreConditionStmt n) {
		this.unimplementedVisitor("visit(CicsIgnoreConditionStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsInputMessageClause. It reports visit(CicsInputMessageClause) and returns
	 * true.
	 */
	@Override
	public boolean visit(CicsInputMessageClause n) {
		this.unimplementedVisitor("visit(CicsInputMessageClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsIntervalClause. It reports visit(CicsIntervalClause) and returns true.
	 */
	@Override
	public boolean visit(CicsIntervalClause n) {
		this.unimplementedVisitor("visit(CicsIntervalClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsIntoClause) and returns true. The CicsIntoClause test sits between the
	 * CicsIntervalClause and CicsLinkStmt tests.
	 */
	@Override
	public boolean visit(CicsIntoClause n) {
		this.unimplementedVisitor("visit(CicsIntoClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsLinkStmt. It reports visit(CicsLinkStmt) and returns true.
	 * CicsLinkACQProcessStmt and CicsLinkActivityStmt are tested in the later Cics run.
	 */
	@Override
	public boolean visit(CicsLinkStmt n) {
		this.unimplementedVisitor("visit(CicsLinkStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsLoadStmt. It reports visit(CicsLoadStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsLoadStmt n) {
		this.unimplementedVisitor("visit(CicsLoadStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsPopHandleStmt) and returns true. The CicsPopHandleStmt test sits directly
	 * before CicsPushHandleStmt.
	 */
	@Override
	public boolean visit(CicsPopHandleStmt n) {
		this.unimplementedVisitor("visit(CicsPopHandleStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsPushHandleStmt. It reports visit(CicsPushHandleStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsPushHandleStmt n) {
		this.unimplementedVisitor("visit(CicsPushHandleStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * CicsReadNextStmt is tested before CicsReadStmt, so a read-next node is not captured by the
	 * general read overload. The default reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsReadNextStmt n) {
		this.unimplementedVisitor("visit(CicsReadNextStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsReadPrevStmt, also tested ahead of CicsReadStmt. It reports
	 * visit(CicsReadPrevStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsReadPrevStmt n) {
		this.unimplementedVisitor("visit(CicsReadPrevStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsReadQTDStmt) and returns true. Because this test precedes CicsReadStmt,
	 * QTD reads reach this overload.
	 */
	@Override
	public boolean visit(CicsReadQTDStmt n) {
		this.unimplementedVisitor("visit(CicsReadQTDStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsReadQTSStmt. It reports visit(CicsReadQTSStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsReadQTSStmt n) {
		this.unimplementedVisitor("visit(CicsReadQTSStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reached through visit(ASTNode) only after the next, prev, QTD and QTS read tests fail. It
	 * reports visit(CicsReadStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsReadStmt n) {
		this.unimplementedVisitor("visit(CicsReadStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsReadUpdateClause. It reports visit(CicsReadUpdateClause) and returns true.
	 */
	@Override
	public boolean visit(CicsReadUpdateClause n) {
		this.unimplementedVisitor("visit(CicsReadUpdateClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * CicsReceiveMapFromClause is tested before CicsReceiveMapStmt. The default reports
	 * visit(CicsReceiveMapFromClause) and returns true.
	 */
	@Override
	public boolean visit(CicsReceiveMapFromClause n) {
		this.unimplementedVisitor("visit(CicsReceiveMapFromClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsReceiveMapStmt. It reports visit(CicsReceiveMapStmt) and returns true.
	 * CicsReceiveMapMappingDevStmt is tested only in the later Cics run.
	 */
	@Override
	public boolean visit(CicsReceiveMapStmt n) {
		this.unimplementedVisitor("visit(CicsReceiveMapStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsReceiveMapTerminalClause) and returns true. This clause is tested after
	 * the statement type it sits beside.
	 */
	@Override
	public boolean visit(CicsReceiveMapTerminalClause n) {
		this.unimplementedVisitor("visit(CicsReceiveMapTerminalClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsReleaseStmt. It reports visit(CicsReleaseStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsReleaseStmt n) {
		this.unimplementedVisitor("visit(CicsReleaseStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsResetBrStmt. It reports visit(CicsResetBrStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsResetBrStmt n) {
		this.unimplementedVisitor("visit(CicsResetBrStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsRetrieveStmt) and returns true. The reattach-event and subevent retrieve
	 * types are tested in the later Cics run.
	 */
	@Override
	public boolean visit(CicsRetrieveStmt n) {
		this.unimplementedVisitor("visit(CicsRetrieveStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsReturnStmt. It is tested before CicsReturnTransactionIdClause. It reports
	 * visit(CicsReturnStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsReturnStmt n) {
		this.unimplementedVisitor("visit(CicsReturnStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsReturnTransactionIdClause. It reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsReturnTransactionIdClause n) {
		this.unimplementedVisitor("visit(CicsReturnTransactionIdClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsRewriteStmt) and returns true without reading n.
	 */
	@Override
	public boolean visit(CicsRewriteStmt n) {
		this.unimplementedVisitor("visit(CicsRewriteStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * CicsSendMapCursorClause is tested before CicsSendMapStmt. The default reports
	 * visit(CicsSendMapCursorClause) and returns true.
	 */
	@Override
	public boolean visit(CicsSendMapCursorClause n) {
		this.unimplementedVisitor("visit(CicsSendMapCursorClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsSendMapStmt. It reports visit(CicsSendMapStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsSendMapStmt n) {
		this.unimplementedVisitor("visit(CicsSendMapStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsSendTextStmt. Its test precedes the later CicsSendTextMappedStmt and
	 * CicsSendTextNoEditStmt tests. It reports visit(CicsSendTextStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsSendTextStmt n) {
		this.unimplementedVisitor("visit(CicsSendTextStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsSetClause) and returns true.
	 */
	@Override
	public boolean visit(CicsSetClause n) {
		this.unimplementedVisitor("visit(CicsSetClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsStartBrStmt. It reports visit(CicsStartBrStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsStartBrStmt n) {
		this.unimplementedVisitor("visit(CicsStartBrStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsStartFromClause, tested before CicsStartStmt. It reports its label and
	 * returns true.
	 */
	@Override
	public boolean visit(CicsStartFromClause n) {
		this.unimplementedVisitor("visit(CicsStartFromClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsStartStmt) and returns true. The start-attach, start-browse and
	 * start-channel types are tested only in the later Cics run.
	 */
	@Override
	public boolean visit(CicsStartStmt n) {
		this.unimplementedVisitor("visit(CicsStartStmt)"); //$NON-NLS-1$
		return true;
	}


	public boolean visit(CicsSyncPointStmt n) {
		unimplementedVisitor("visit(CicsSyncPointStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsTimeClause. It reports visit(CicsTimeClause) and returns true.
	 */
	public boolean visit(CicsTimeClause n) {
		unimplementedVisitor("visit(CicsTimeClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsUnlockStmt. It reports visit(CicsUnlockStmt) and returns true.
	 */
	public boolean visit(CicsUnlockStmt n) {
		unimplementedVisitor("visit(CicsUnlockStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsUntilClause) and returns true.
	 */
	public boolean visit(CicsUntilClause n) {
		unimplementedVisitor("visit(CicsUntilClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsWriteQTDStmt, tested before CicsWriteQTSStmt and CicsWriteStmt. It reports
	 * its label and returns true.
	 */
	public boolean visit(CicsWriteQTDStmt n) {
		unimplementedVisitor("visit(CicsWriteQTDStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsWriteQTSStmt. It reports visit(CicsWriteQTSStmt) and returns true.
	 */
	public boolean visit(CicsWriteQTSStmt n) {
		unimplementedVisitor("visit(CicsWriteQTSStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reached through visit(ASTNode) only after the QTD and QTS write tests fail. It reports
	 * visit(CicsWriteStmt) and returns true.
	 */
	public boolean visit(CicsWriteStmt n) {
		unimplementedVisitor("visit(CicsWriteStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * The label passed here is spelled visit(CicsXctlStmt), in different letter case from the
	 * class name CicsXCTLStmt. Label matching must use this spelling. CicsXCTLStmt is the last
	 * test in the first Cics run.
	 */
	public boolean visit(CicsXCTLStmt n) {
		unimplementedVisitor("visit(CicsXctlStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CloseObject. It reports visit(CloseObject) and returns true.
	 */
	public boolean visit(CloseObject n) {
		unimplementedVisitor("visit(CloseObject)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CloseReel. It reports visit(CloseReel) and returns true.
	 */
	public boolean visit(CloseReel n) {
		unimplementedVisitor("visit(CloseReel)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CloseStmt) and returns true. CloseObject and CloseReel are tested before it
	 * and CloseUnit after it.
	 */
	public boolean visit(CloseStmt n) {
		unimplementedVisitor("visit(CloseStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CloseUnit. It reports visit(CloseUnit) and returns true.
	 */
	public boolean visit(CloseUnit n) {
		unimplementedVisitor("visit(CloseUnit)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for ComputeStmt. It is tested out of alphabetical order, after CurrencySignClause.
	 * It reports visit(ComputeStmt) and returns true.
	 */
	public boolean visit(ComputeStmt n) {
		unimplementedVisitor("visit(ComputeStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(ConfigurationSection) and returns true without reading n.
	 */
	public boolean visit(ConfigurationSection n) {
		unimplementedVisitor("visit(ConfigurationSection)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for ContinueStmt. It reports visit(ContinueStmt) and returns true.
	 */
	public boolean visit(ContinueStmt n) {
		unimplementedVisitor("visit(ContinueStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CurrencySignClause. It reports visit(CurrencySignClause) and returns true.
	 */
	public boolean visit(CurrencySignClause n) {
		unimplementedVisitor("visit(CurrencySignClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(DataDivision) and returns true.
	 */
	public boolean visit(DataDivision n) {
		unimplementedVisitor("visit(DataDivision)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for DataSubscript. It reports visit(DataSubscript) and returns true. IndexSubscript,
	 * IntSubscript and AllSubscript each have their own overload.
	 */
	public boolean visit(DataSubscript n) {
		unimplementedVisitor("visit(DataSubscript)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for DBCSItem. It reports visit(DBCSItem) and returns true.
	 */
	public boolean visit(DBCSItem n) {
		unimplementedVisitor("visit(DBCSItem)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(DebuggingUseStmt) and returns true. ExceptionUseStmt and LabelUseStmt are
	 * tested separately.
	 */
	public boolean visit(DebuggingUseStmt n) {
		unimplementedVisitor("visit(DebuggingUseStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for Declaratives. It reports visit(Declaratives) and returns true.
	 */
	public boolean visit(Declaratives n) {
		unimplementedVisitor("visit(Declaratives)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for DeleteStmt. It reports visit(DeleteStmt) and returns true. CicsDeleteStmt has a
	 * separate overload, tested earlier.
	 */
	public boolean visit(DeleteStmt n) {
		unimplementedVisitor("visit(DeleteStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(DisplayStmt) and returns true.
	 */
	public boolean visit(DisplayStmt n) {
		unimplementedVisitor("visit(DisplayStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for DivideByGivingRemainderStmt, the first of five divide tests. It reports its
	 * label and returns true.
	 */
	public boolean visit(DivideByGivingRemainderStmt n) {
		unimplementedVisitor("visit(DivideByGivingRemainderStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for DivideByGivingSimpleStmt. It reports visit(DivideByGivingSimpleStmt) and returns
	 * true.
	 */
	public boolean visit(DivideByGivingSimpleStmt n) {
		unimplementedVisitor("visit(DivideByGivingSimpleStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(DivideIntoGivingRemainderStmt) and returns true.
	 */
	public boolean visit(DivideIntoGivingRemainderStmt n) {
		unimplementedVisitor("visit(DivideIntoGivingRemainderStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for DivideIntoGivingSimpleStmt. It reports its label and returns true.
	 */
	public boolean visit(DivideIntoGivingSimpleStmt n) {
		unimplementedVisitor("visit(DivideIntoGivingSimpleStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for DivideIntoSimpleStmt, the last of the five divide tests. It reports
	 * visit(DivideIntoSimpleStmt) and returns true.
	 */
	public boolean visit(DivideIntoSimpleStmt n) {
		unimplementedVisitor("visit(DivideIntoSimpleStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(EntryStmt) and returns true.
	 */
	public boolean visit(EntryStmt n) {
		unimplementedVisitor("visit(EntryStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for Environment. It is tested before EnvironmentDivision, so a node that is an
	 * instance of both goes here. It reports visit(Environment) and returns true.
	 */
	public boolean visit(Environment n) {
		unimplementedVisitor("visit(Environment)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for EnvironmentDivision. It reports visit(EnvironmentDivision) and returns true.
	 */
	public boolean visit(EnvironmentDivision n) {
		unimplementedVisitor("visit(EnvironmentDivision)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for EvaluateAny, the first of the evaluate tests. It reports visit(EvaluateAny) and
	 * returns true.
	 */
	public boolean visit(EvaluateAny n) {
		unimplementedVisitor("visit(EvaluateAny)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * EvaluateExprRange is tested far ahead of EvaluateExpr, so a range node that is also an
	 * EvaluateExpr comes here. The default reports its label and returns true.
	 */
	public boolean visit(EvaluateExprRange n) {
		unimplementedVisitor("visit(EvaluateExprRange)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(EvaluateStmt) and returns true.
	 */
	public boolean visit(EvaluateStmt n) {
		unimplementedVisitor("visit(EvaluateStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for EvaluateWhenBlock, tested before EvaluateWhenClause. It reports its label and
	 * returns true.
	 */
	public boolean visit(EvaluateWhenBlock n) {
		unimplementedVisitor("visit(EvaluateWhenBlock)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for EvaluateWhenClause. It reports visit(EvaluateWhenClause) and returns true.
	 */
	public boolean visit(EvaluateWhenClause n) {
		unimplementedVisitor("visit(EvaluateWhenClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(ExceptionUseStmt) and returns true.
	 */
	public boolean visit(ExceptionUseStmt n) {
		unimplementedVisitor("visit(ExceptionUseStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for ExecCicsStmt. It is tested before ExecSqlStmt and ExecDliStmt. It reports
	 * visit(ExecCicsStmt) and returns true.
	 */
	public boolean visit(ExecCicsStmt n) {
		unimplementedVisitor("visit(ExecCicsStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for ExecSqlStmt. It reports visit(ExecSqlStmt) and returns true.
	 */
	public boolean visit(ExecSqlStmt n) {
		unimplementedVisitor("visit(ExecSqlStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for ExecDliStmt, tested after ExecSqlStmt. It reports visit(ExecDliStmt) and returns
	 * true.
	 */
	public boolean visit(ExecDliStmt n) {
		unimplementedVisitor("visit(ExecDliStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * ExitProgramStmt is tested before ExitStmt. The default reports visit(ExitProgramStmt) and
	 * returns true.
	 */
	public boolean visit(ExitProgramStmt n) {
		unimplementedVisitor("visit(ExitProgramStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for ExitStmt. Nodes that are also ExitParagraphStmt, ExitPerformStmt or
	 * ExitSectionStmt are routed here by visit(ASTNode), because this test comes first. It reports
	 * visit(ExitStmt) and returns true.
	 */
	public boolean visit(ExitStmt n) {
		unimplementedVisitor("visit(ExitStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(Expr88Cond) and returns true.
	 */
	public boolean visit(Expr88Cond n) {
		unimplementedVisitor("visit(Expr88Cond)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for ExprArithAdd. It is reached only when the earlier ArithOperand test fails. It
	 * reports visit(ExprArithAdd) and returns true.
	 */
	public boolean visit(ExprArithAdd n) {
		unimplementedVisitor("visit(ExprArithAdd)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for ExprArithDivide. It reports visit(ExprArithDivide) and returns true.
	 */
	public boolean visit(ExprArithDivide n) {
		unimplementedVisitor("visit(ExprArithDivide)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(ExprArithExpo) and returns true.
	 */
	public boolean visit(ExprArithExpo n) {
		unimplementedVisitor("visit(ExprArithExpo)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for ExprArithMultiply. It reports visit(ExprArithMultiply) and returns true.
	 */
	public boolean visit(ExprArithMultiply n) {
		unimplementedVisitor("visit(ExprArithMultiply)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for ExprArithSubtract. It reports visit(ExprArithSubtract) and returns true.
	 */
	public boolean visit(ExprArithSubtract n) {
		unimplementedVisitor("visit(ExprArithSubtract)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for ExprArithUnaryMinus. It is tested here, while ExprArithUnaryPlus is tested much
	 * later. It reports its label and returns true.
	 */
	public boolean visit(ExprArithUnaryMinus n) {
		unimplementedVisitor("visit(ExprArithUnaryMinus)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(ExprDataRef) and returns true.
	 */
	public boolean visit(ExprDataRef n) {
		unimplementedVisitor("visit(ExprDataRef)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for ExprEqual. ExprNotEqual has its own overload, tested later. It reports
	 * visit(ExprEqual) and returns true.
	 */
	public boolean visit(ExprEqual n) {
		unimplementedVisitor("visit(ExprEqual)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for ExprGreater, tested before ExprGreaterOrEqual. It reports its label and returns
	 * true.
	 */
	public boolean visit(ExprGreater n) {
		unimplementedVisitor("visit(ExprGreater)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(ExprGreaterOrEqual) and returns true.
	 */
	public boolean visit(ExprGreaterOrEqual n) {
		unimplementedVisitor("visit(ExprGreaterOrEqual)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for ExprIndexRef. It reports visit(ExprIndexRef) and returns true. IndexRef has a
	 * separate overload, tested later.
	 */
	public boolean visit(ExprIndexRef n) {
		unimplementedVisitor("visit(ExprIndexRef)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for ExprIsNotSignCond. The negated condition types are tested before their positive
	 * counterparts. It reports its label and returns true.
	 */
	public boolean visit(ExprIsNotSignCond n) {
		unimplementedVisitor("visit(ExprIsNotSignCond)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for ExprIsNotStdClassCond. It reports visit(ExprIsNotStdClassCond) and returns true.
	 */
	public boolean visit(ExprIsNotStdClassCond n) {
		unimplementedVisitor("visit(ExprIsNotStdClassCond)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(ExprIsNotUserClassCond) and returns true.
	 */
	public boolean visit(ExprIsNotUserClassCond n) {
		unimplementedVisitor("visit(ExprIsNotUserClassCond)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for ExprIsSignCond, tested after the three negated condition types. It reports its
	 * label and returns true.
	 */
	public boolean visit(ExprIsSignCond n) {
		unimplementedVisitor("visit(ExprIsSignCond)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for ExprIsStdClassCond. It reports visit(ExprIsStdClassCond) and returns true.
	 */
	public boolean visit(ExprIsStdClassCond n) {
		unimplementedVisitor("visit(ExprIsStdClassCond)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(ExprIsUserClassCond) and returns true.
	 */
	public boolean visit(ExprIsUserClassCond n) {
		unimplementedVisitor("visit(ExprIsUserClassCond)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for ExprLess, tested before ExprLessOrEqual. It reports visit(ExprLess) and returns
	 * true.
	 */
	public boolean visit(ExprLess n) {
		unimplementedVisitor("visit(ExprLess)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for ExprLessOrEqual. It reports visit(ExprLessOrEqual) and returns true.
	 */
	public boolean visit(ExprLessOrEqual n) {
		unimplementedVisitor("visit(ExprLessOrEqual)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(ExprLiteral) and returns true. Literal and its value types are tested later
	 * with their own overloads.
	 */
	public boolean visit(ExprLiteral n) {
		unimplementedVisitor("visit(ExprLiteral)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for ExprLogicalAnd. It reports visit(ExprLogicalAnd) and returns true.
	 */
	public boolean visit(ExprLogicalAnd n) {
		unimplementedVisitor("visit(ExprLogicalAnd)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for ExprLogicalNot. It reports visit(ExprLogicalNot) and returns true.
	 */
	public boolean visit(ExprLogicalNot n) {
		unimplementedVisitor("visit(ExprLogicalNot)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(ExprLogicalOr) and returns true.
	 */
	public boolean visit(ExprLogicalOr n) {
		unimplementedVisitor("visit(ExprLogicalOr)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for ExprNotEqual. It reports visit(ExprNotEqual) and returns true.
	 */
	public boolean visit(ExprNotEqual n) {
		unimplementedVisitor("visit(ExprNotEqual)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for ExprNotGreater. It reports visit(ExprNotGreater) and returns true.
	 */
	public boolean visit(ExprNotGreater n) {
		unimplementedVisitor("visit(ExprNotGreater)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(ExprNotLess) and returns true.
	 */
	public boolean visit(ExprNotLess n) {
		unimplementedVisitor("visit(ExprNotLess)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for ExprSwitchStatusCond. SwitchStatusCondition is a separate overload, tested
	 * later. It reports its label and returns true.
	 */
	public boolean visit(ExprSwitchStatusCond n) {
		unimplementedVisitor("visit(ExprSwitchStatusCond)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for ExternalFloatItem. InternalFloatItem has its own overload. It reports
	 * visit(ExternalFloatItem) and returns true.
	 */
	public boolean visit(ExternalFloatItem n) {
		unimplementedVisitor("visit(ExternalFloatItem)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(FileDescriptionEntry) and returns true.
	 */
	public boolean visit(FileDescriptionEntry n) {
		unimplementedVisitor("visit(FileDescriptionEntry)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for FileSection. It reports visit(FileSection) and returns true.
	 */
	public boolean visit(FileSection n) {
		unimplementedVisitor("visit(FileSection)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for FixedTableDataItem. VariableTableDataItem is tested separately, near the end of
	 * the alphabetical run. It reports its label and returns true.
	 */
	public boolean visit(FixedTableDataItem n) {
		unimplementedVisitor("visit(FixedTableDataItem)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(FormalParameter) and returns true. ActualParameter has its own overload.
	 */
	public boolean visit(FormalParameter n) {
		unimplementedVisitor("visit(FormalParameter)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for FreeStmt. It reports visit(FreeStmt) and returns true.
	 */
	public boolean visit(FreeStmt n) {
		unimplementedVisitor("visit(FreeStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for FuncRef. It reports visit(FuncRef) and returns true.
	 */
	public boolean visit(FuncRef n) {
		unimplementedVisitor("visit(FuncRef)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(GoBackStmt) and returns true.
	 */
	public boolean visit(GoBackStmt n) {
		unimplementedVisitor("visit(GoBackStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for GoToConditionalStmt. It reports visit(GoToConditionalStmt) and returns true.
	 * GoToMoreLabelsStmt is tested much later.
	 */
	public boolean visit(GoToConditionalStmt n) {
		unimplementedVisitor("visit(GoToConditionalStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for GoToUnconditionalStmt. It reports its label and returns true.
	 */
	public boolean visit(GoToUnconditionalStmt n) {
		unimplementedVisitor("visit(GoToUnconditionalStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(GroupDataItem) and returns true.
	 */
	public boolean visit(GroupDataItem n) {
		unimplementedVisitor("visit(GroupDataItem)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for GroupUsageClause. It is tested long before UsageClause, so a node that is an
	 * instance of both comes here. It reports its label and returns true.
	 */
	public boolean visit(GroupUsageClause n) {
		unimplementedVisitor("visit(GroupUsageClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for IdentificationDivision. It reports visit(IdentificationDivision) and returns
	 * true.
	 */
	public boolean visit(IdentificationDivision n) {
		unimplementedVisitor("visit(IdentificationDivision)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Reports visit(IfThenElseStmt) and returns true without reading the condition or its
	 * branches.
	 */
	public boolean visit(IfThenElseStmt n) {
		unimplementedVisitor("visit(IfThenElseStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for ImplicitDataRef. It reports visit(ImplicitDataRef) and returns true.
	 */
	public boolean visit(ImplicitDataRef n) {
		unimplementedVisitor("visit(ImplicitDataRef)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for IndexedFileControlEntry. The relative, sequential and line-sequential control
	 * entries each have their own overload. It reports its label and returns true.
	 */
	public boolean visit(IndexedFileControlEntry n) {
		unimplementedVisitor("visit(IndexedFileControlEntry)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(IndexRef) and returns true.
	 */
	public boolean visit(IndexRef n) {
		unimplementedVisitor("visit(IndexRef)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for IndexSubscript. It reports visit(IndexSubscript) and returns true.
	 */
	public boolean visit(IndexSubscript n) {
		unimplementedVisitor("visit(IndexSubscript)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for IndexVariable. It reports visit(IndexVariable) and returns true.
	 */
	public boolean visit(IndexVariable n) {
		unimplementedVisitor("visit(IndexVariable)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(InitializeStmt) and returns true.
	 */
	public boolean visit(InitializeStmt n) {
		unimplementedVisitor("visit(InitializeStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for InputOutputSection. It reports visit(InputOutputSection) and returns true.
	 */
	public boolean visit(InputOutputSection n) {
		unimplementedVisitor("visit(InputOutputSection)"); //$NON-NLS-1$
		return true;
	}


    /**
     * Default for InspectAfterClause, the first of the Inspect tests. It reports its label and
     * returns true.
     */
    public boolean visit(InspectAfterClause n) {
            this.unimplementedVisitor("visit(InspectAfterClause)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for InspectBeforeClause. It reports visit(InspectBeforeClause) and returns true.
     */
    public boolean visit(InspectBeforeClause n) {
            this.unimplementedVisitor("visit(InspectBeforeClause)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Reports visit(InspectConvertingStmt) and returns true.
     */
    public boolean visit(InspectConvertingStmt n) {
            this.unimplementedVisitor("visit(InspectConvertingStmt)"); //$NON-NLS-1$
            return true;
    }

    /**
     * InspectReplacingAll is tested before InspectReplacingAllOrLeadingOrFirstClause, so a node
     * that is an instance of both comes here. The default reports its label and returns true.
     */
    public boolean visit(InspectReplacingAll n) {
            this.unimplementedVisitor("visit(InspectReplacingAll)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for InspectReplacingAllOrLeadingOrFirstClause. It is reached only after the
     * InspectReplacingAll test fails. It reports its label and returns true.
     */
    public boolean visit(InspectReplacingAllOrLeadingOrFirstClause n) {
            this.unimplementedVisitor("visit(InspectReplacingAllOrLeadingOrFirstClause)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for InspectReplacingCharactersBy. It reports its label and returns true.
     */
    public boolean visit(InspectReplacingCharactersBy n) {
            this.unimplementedVisitor("visit(InspectReplacingCharactersBy)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Reports visit(InspectReplacingFirst) and returns true.
     */
    public boolean visit(InspectReplacingFirst n) {
            this.unimplementedVisitor("visit(InspectReplacingFirst)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for InspectReplacingLeading. It reports visit(InspectReplacingLeading) and returns
     * true.
     */
    public boolean visit(InspectReplacingLeading n) {
            this.unimplementedVisitor("visit(InspectReplacingLeading)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for InspectReplacingStmt. It is tested after all the replacing clause types. It
     * reports visit(InspectReplacingStmt) and returns true.
     */
    public boolean visit(InspectReplacingStmt n) {
            this.unimplementedVisitor("visit(InspectReplacingStmt)"); //$NON-NLS-1$
            return true;
    }

    /**
     * InspectTallyingAll is tested ahead of InspectTallyingAllOrLeadingClause. The default reports
     * visit(InspectTallyingAll) and returns true.
     */
    public boolean visit(InspectTallyingAll n) {
            this.unimplementedVisitor("visit(InspectTallyingAll)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for InspectTallyingAllOrLeadingClause. It reports its label and returns true.
     */
    public boolean visit(InspectTallyingAllOrLeadingClause n) {
            this.unimplementedVisitor("visit(InspectTallyingAllOrLeadingClause)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Reports visit(InspectTallyingCharacters) and returns true.
     */
    public boolean visit(InspectTallyingCharacters n) {
            this.unimplementedVisitor("visit(InspectTallyingCharacters)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for InspectTallyingClause. It reports visit(InspectTallyingClause) and returns true.
     */
    public boolean visit(InspectTallyingClause n) {
            this.unimplementedVisitor("visit(InspectTallyingClause)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for InspectTallyingLeading. It reports visit(InspectTallyingLeading) and returns
     * true.
     */
    public boolean visit(InspectTallyingLeading n) {
            this.unimplementedVisitor("visit(InspectTallyingLeading)"); //$NON-NLS-1$
            return true;
    }

    /**
     * InspectTallyingReplacingStmt is tested before InspectTallyingStmt, so the combined form
     * reaches this overload first. The default reports its label and returns true.
     */
    public boolean visit(InspectTallyingReplacingStmt n) {
            this.unimplementedVisitor("visit(InspectTallyingReplacingStmt)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for InspectTallyingStmt, the last Inspect test. It reports
     * visit(InspectTallyingStmt) and returns true.
     */
    public boolean visit(InspectTallyingStmt n) {
            this.unimplementedVisitor("visit(InspectTallyingStmt)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Reports visit(InternalFloatItem) and returns true.
     */
    public boolean visit(InternalFloatItem n) {
            this.unimplementedVisitor("visit(InternalFloatItem)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for IntSubscript. It reports visit(IntSubscript) and returns true.
     */
    public boolean visit(IntSubscript n) {
            this.unimplementedVisitor("visit(IntSubscript)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for IOFiles. It reports visit(IOFiles) and returns true.
     */
    public boolean visit(IOFiles n) {
            this.unimplementedVisitor("visit(IOFiles)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Reports visit(IOProcedure) and returns true.
     */
    public boolean visit(IOProcedure n) {
            this.unimplementedVisitor("visit(IOProcedure)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for JsonGenerateStmt. It reports visit(JsonGenerateStmt) and returns true.
     */
    public boolean visit(JsonGenerateStmt n) {
            this.unimplementedVisitor("visit(JsonGenerateStmt)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for JsonParseStmt. It reports visit(JsonParseStmt) and returns true.
     */
    public boolean visit(JsonParseStmt n) {
            this.unimplementedVisitor("visit(JsonParseStmt)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Reports visit(KeyCondition) and returns true.
     */
    public boolean visit(KeyCondition n) {
            this.unimplementedVisitor("visit(KeyCondition)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Reached only from the SpecialRegister block of visit(ASTNode), after the AddressOf test
     * fails. It reports visit(LengthOf) and returns true.
     */
    public boolean visit(LengthOf n) {
            this.unimplementedVisitor("visit(LengthOf)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for Level01Item, the first of the level-item tests. It reports visit(Level01Item)
     * and returns true.
     */
    public boolean visit(Level01Item n) {
            this.unimplementedVisitor("visit(Level01Item)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for Level66Item. It reports visit(Level66Item) and returns true.
     */
    public boolean visit(Level66Item n) {
            this.unimplementedVisitor("visit(Level66Item)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Reports visit(Level77Item) and returns true.
     */
    public boolean visit(Level77Item n) {
            this.unimplementedVisitor("visit(Level77Item)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for Level88Item, tested before Level88ItemRef. It reports visit(Level88Item) and
     * returns true.
     */
    public boolean visit(Level88Item n) {
            this.unimplementedVisitor("visit(Level88Item)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for Level88ItemRef. It reports visit(Level88ItemRef) and returns true.
     */
    public boolean visit(Level88ItemRef n) {
            this.unimplementedVisitor("visit(Level88ItemRef)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Reached only inside the SpecialRegister block, after the AddressOf and LengthOf tests fail.
     * It reports visit(LinageCounter) and returns true. LinageClause is a separate overload.
     */
    public boolean visit(LinageCounter n) {
            this.unimplementedVisitor("visit(LinageCounter)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for LineSequentialFileControlEntry. It reports its label and returns true.
     */
    public boolean visit(LineSequentialFileControlEntry n) {
            this.unimplementedVisitor("visit(LineSequentialFileControlEntry)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Reports visit(LinkageSection) and returns true.
     */
    public boolean visit(LinkageSection n) {
            this.unimplementedVisitor("visit(LinkageSection)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for Literal. It is tested before LiteralTypedValue, LiteralValueList and
     * LiteralValueRange, so any of those that is also a Literal comes here. It reports
     * visit(Literal) and returns true.
     */
    public boolean visit(Literal n) {
            this.unimplementedVisitor("visit(Literal)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for LiteralTypedValue. It reports visit(LiteralTypedValue) and returns true.
     */
    public boolean visit(LiteralTypedValue n) {
            this.unimplementedVisitor("visit(LiteralTypedValue)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Reports visit(LiteralValueList) and returns true.
     */
    public boolean visit(LiteralValueList n) {
            this.unimplementedVisitor("visit(LiteralValueList)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for LiteralValueRange. It reports visit(LiteralValueRange) and returns true.
     */
    public boolean visit(LiteralValueRange n) {
            this.unimplementedVisitor("visit(LiteralValueRange)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for LocalStorageSection. It reports visit(LocalStorageSection) and returns true.
     */
    public boolean visit(LocalStorageSection n) {
            this.unimplementedVisitor("visit(LocalStorageSection)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Reports visit(MemorySize) and returns true.
     */
    public boolean visit(MemorySize n) {
            this.unimplementedVisitor("visit(MemorySize)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for MergeStmt. It reports visit(MergeStmt) and returns true.
     */
    public boolean visit(MergeStmt n) {
            this.unimplementedVisitor("visit(MergeStmt)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for MnemonicName. It reports visit(MnemonicName) and returns true.
     */
    public boolean visit(MnemonicName n) {
            this.unimplementedVisitor("visit(MnemonicName)"); //$NON-NLS-1$
            return true;
    }

    /**
     * MoveCorrStmt is tested before MoveSimpleStmt. The default reports visit(MoveCorrStmt) and
     * returns true.
     */
    public boolean visit(MoveCorrStmt n) {
            this.unimplementedVisitor("visit(MoveCorrStmt)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for MoveSimpleStmt. It reports visit(MoveSimpleStmt) and returns true.
     */
    public boolean visit(MoveSimpleStmt n) {
            this.unimplementedVisitor("visit(MoveSimpleStmt)"); //$NON-NLS-1$
            return true;
    }

    /**
     * MultiplyByGivingStmt is tested before MultiplyByStmt. The default reports its label and
     * returns true.
     */
    public boolean visit(MultiplyByGivingStmt n) {
            this.unimplementedVisitor("visit(MultiplyByGivingStmt)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for MultiplyByStmt. It reports visit(MultiplyByStmt) and returns true.
     */
    public boolean visit(MultiplyByStmt n) {
            this.unimplementedVisitor("visit(MultiplyByStmt)"); //$NON-NLS-1$
            return true;
    }

    /**
     * NumericEditedItem is tested before NumericItem, so an edited item that is also a NumericItem
     * comes here. The default reports its label and returns true.
     */
    public boolean visit(NumericEditedItem n) {
            this.unimplementedVisitor("visit(NumericEditedItem)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for NumericItem. It reports visit(NumericItem) and returns true.
     */
    public boolean visit(NumericItem n) {
            this.unimplementedVisitor("visit(NumericItem)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Reports visit(ObjectComputerParagraph) and returns true.
     */
    public boolean visit(ObjectComputerParagraph n) {
            this.unimplementedVisitor("visit(ObjectComputerParagraph)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for ObjectReferenceItem. It reports visit(ObjectReferenceItem) and returns true.
     */
    public boolean visit(ObjectReferenceItem n) {
            this.unimplementedVisitor("visit(ObjectReferenceItem)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for OnKeyClause. It reports visit(OnKeyClause) and returns true.
     */
    public boolean visit(OnKeyClause n) {
            this.unimplementedVisitor("visit(OnKeyClause)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Reports visit(OpenClause) and returns true.
     */
    public boolean visit(OpenClause n) {
            this.unimplementedVisitor("visit(OpenClause)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for OpenObject. It reports visit(OpenObject) and returns true.
     */
    public boolean visit(OpenObject n) {
            this.unimplementedVisitor("visit(OpenObject)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for OpenStmt, tested after OpenClause and OpenObject. It reports visit(OpenStmt) and
     * returns true.
     */
    public boolean visit(OpenStmt n) {
            this.unimplementedVisitor("visit(OpenStmt)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Reports visit(Paragraph) and returns true.
     */
    public boolean visit(Paragraph n) {
            this.unimplementedVisitor("visit(Paragraph)"); //$NON-NLS-1$
            return true;
    }

    /**
     * PerformFromTo and PerformInline are tested before PerformStmt. The default reports
     * visit(PerformFromTo) and returns true.
     */
    public boolean visit(PerformFromTo n) {
            this.unimplementedVisitor("visit(PerformFromTo)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for PerformInline. It reports visit(PerformInline) and returns true.
     */
    public boolean visit(PerformInline n) {
            this.unimplementedVisitor("visit(PerformInline)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Reached through visit(ASTNode) only after the PerformFromTo and PerformInline tests fail. It
     * reports visit(PerformStmt) and returns true.
     */
    public boolean visit(PerformStmt n) {
            this.unimplementedVisitor("visit(PerformStmt)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for PIControllerTimes. It reports visit(PIControllerTimes) and returns true.
     */
    public boolean visit(PIControllerTimes n) {
            this.unimplementedVisitor("visit(PIControllerTimes)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Reports visit(PIControllerUntil) and returns true.
     */
    public boolean visit(PIControllerUntil n) {
            this.unimplementedVisitor("visit(PIControllerUntil)"); //$NON-NLS-1$
            return true;
    }

    /**
     * PIControllerVarying is tested before PIControllerVaryingClause. The default reports its
     * label and returns true.
     */
    public boolean visit(PIControllerVarying n) {
            this.unimplementedVisitor("visit(PIControllerVarying)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for PIControllerVaryingClause. It reports its label and returns true.
     */
    public boolean visit(PIControllerVaryingClause n) {
            this.unimplementedVisitor("visit(PIControllerVaryingClause)"); //$NON-NLS-1$
            return true;
    }

    /**
     * ProcedureDivision is tested before ProcedureDivisionHeader. The default reports
     * visit(ProcedureDivision) and returns true.
     */
    public boolean visit(ProcedureDivision n) {
            this.unimplementedVisitor("visit(ProcedureDivision)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for ProcedureDivisionHeader. It reports its label and returns true.
     */
    public boolean visit(ProcedureDivisionHeader n) {
            this.unimplementedVisitor("visit(ProcedureDivisionHeader)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Program is tested before ProgramSourceFile. The default reports visit(Program) and returns
     * true.
     */
    public boolean visit(Program n) {
            this.unimplementedVisitor("visit(Program)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for ProgramSourceFile. It reports visit(ProgramSourceFile) and returns true.
     */
    public boolean visit(ProgramSourceFile n) {
            this.unimplementedVisitor("visit(ProgramSourceFile)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Reports visit(ReadStmt) and returns true.
     */
    public boolean visit(ReadStmt n) {
            this.unimplementedVisitor("visit(ReadStmt)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for RefMod. It reports visit(RefMod) and returns true.
     */
    public boolean visit(RefMod n) {
            this.unimplementedVisitor("visit(RefMod)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for RelativeFileControlEntry. It reports its label and returns true.
     */
    public boolean visit(RelativeFileControlEntry n) {
            this.unimplementedVisitor("visit(RelativeFileControlEntry)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Reports visit(ReleaseStmt) and returns true.
     */
    public boolean visit(ReleaseStmt n) {
            this.unimplementedVisitor("visit(ReleaseStmt)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for ReplacingClause. CopyReplacingClause has its own overload, tested later. It
     * reports visit(ReplacingClause) and returns true.
     */
    public boolean visit(ReplacingClause n) {
            this.unimplementedVisitor("visit(ReplacingClause)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for ReservePhrase. It reports visit(ReservePhrase) and returns true.
     */
    public boolean visit(ReservePhrase n) {
            this.unimplementedVisitor("visit(ReservePhrase)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Reports visit(ReturnStmt) and returns true. CicsReturnStmt is tested and handled separately.
     */
    public boolean visit(ReturnStmt n) {
            this.unimplementedVisitor("visit(ReturnStmt)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for RewriteStmt. It reports visit(RewriteStmt) and returns true.
     */
    public boolean visit(RewriteStmt n) {
            this.unimplementedVisitor("visit(RewriteStmt)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for SearchWhenClause. It reports visit(SearchWhenClause) and returns true.
     * WhenClause is tested much later.
     */
    public boolean visit(SearchWhenClause n) {
            this.unimplementedVisitor("visit(SearchWhenClause)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Reports visit(Section) and returns true.
     */
    public boolean visit(Section n) {
            this.unimplementedVisitor("visit(Section)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for Sentence. It reports visit(Sentence) and returns true.
     */
    public boolean visit(Sentence n) {
            this.unimplementedVisitor("visit(Sentence)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for SequentialFileControlEntry. It reports its label and returns true.
     */
    public boolean visit(SequentialFileControlEntry n) {
            this.unimplementedVisitor("visit(SequentialFileControlEntry)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Reports visit(SerialSearchStmt) and returns true.
     */
    public boolean visit(SerialSearchStmt n) {
            this.unimplementedVisitor("visit(SerialSearchStmt)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for Set88ItemsStmt, the first of the Set tests. It reports visit(Set88ItemsStmt) and
     * returns true.
     */
    public boolean visit(Set88ItemsStmt n) {
            this.unimplementedVisitor("visit(Set88ItemsStmt)"); //$NON-NLS-1$
            return true;
    }

    /**
     * SetAdjustIndicesStmt is tested before SetIndicesStmt. The default reports its label and
     * returns true.
     */
    public boolean visit(SetAdjustIndicesStmt n) {
            this.unimplementedVisitor("visit(SetAdjustIndicesStmt)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for SetIndicesStmt. It reports visit(SetIndicesStmt) and returns true.
     */
    public boolean visit(SetIndicesStmt n) {
            this.unimplementedVisitor("visit(SetIndicesStmt)"); //$NON-NLS-1$
            return true;
    }

    @Deprecated
    public boolean visit(SetPointersToAddressStmt n) {
            this.unimplementedVisitor("visit(SetPointersToAddressStmt)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for SetPointersToNullStmt. SetPointersToEntryStmt and SetPointersToPointerStmt are
     * tested much later. It reports its label and returns true.
     */
    public boolean visit(SetPointersToNullStmt n) {
            this.unimplementedVisitor("visit(SetPointersToNullStmt)"); //$NON-NLS-1$
            return true;
    }

    @Deprecated
    public boolean visit(SetProcPointersToEntryStmt n) {
            this.unimplementedVisitor("visit(SetProcPointersToEntryStmt)"); //$NON-NLS-1$
            return true;
    }

    @Deprecated
    public boolean visit(SetProcPointersToNullStmt n) {
            this.unimplementedVisitor("visit(SetProcPointersToNullStmt)"); //$NON-NLS-1$
            return true;
    }

    @Deprecated
    public boolean visit(SetProcPointersToPointerStmt n) {
            this.unimplementedVisitor("visit(SetProcPointersToPointerStmt)"); //$NON-NLS-1$
            return true;
    }

    @Deprecated
    public boolean visit(SetProcPointersToProcPointerStmt n) {
            this.unimplementedVisitor("visit(SetProcPointersToProcPointerStmt)"); //$NON-NLS-1$
            return true;
    }

    /**
     * SetSwitchesClause is tested before SetSwitchesStmt. The default reports its label and
     * returns true.
     */
    public boolean visit(SetSwitchesClause n) {
            this.unimplementedVisitor("visit(SetSwitchesClause)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for SetSwitchesStmt. It reports visit(SetSwitchesStmt) and returns true.
     */
    public boolean visit(SetSwitchesStmt n) {
            this.unimplementedVisitor("visit(SetSwitchesStmt)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Reached from the SimpleRef block of visit(ASTNode) for every SimpleRef that is not a
     * TableRef. It reports visit(SimpleRef) and returns true.
     */
    public boolean visit(SimpleRef n) {
            this.unimplementedVisitor("visit(SimpleRef)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Default for SortStmt. SortTableStmt is tested near the end of the chain. It reports
     * visit(SortStmt) and returns true.
     */
    public boolean visit(SortStmt n) {
            this.unimplementedVisitor("visit(SortStmt)"); //$NON-NLS-1$
            return true;
    }

    /**
     * Reports visit(SourceComputerParagraph) and returns true.
     */
    public boolean visit(SourceComputerParagraph n) {
            this.unimplementedVisitor("visit(SourceComputerParagraph)"); //$NON-NLS-1$
            return true;
    }


	/**
	 * Default for SpecialNamesParagraph. It reports visit(SpecialNamesParagraph) and returns true.
	 */
	@Override
	public boolean visit(SpecialNamesParagraph n) {
		unimplementedVisitor("visit(SpecialNamesParagraph)");		 //$NON-NLS-1$
		return true;
	}	
	
	/**
	 * Default for StartStmt. It reports visit(StartStmt) and returns true.
	 */
	@Override
	public boolean visit(StartStmt n) {
		unimplementedVisitor("visit(StartStmt)");		 //$NON-NLS-1$
		return true;
	}	
	
	/**
	 * StopLiteralStmt is tested before StopRunStmt. The default reports its label and returns
	 * true.
	 */
	@Override
	public boolean visit(StopLiteralStmt n) {
		unimplementedVisitor("visit(StopLiteralStmt)");		 //$NON-NLS-1$
		return true;
	}	
	
	/**
	 * Default for StopRunStmt. It reports visit(StopRunStmt) and returns true.
	 */
	@Override
	public boolean visit(StopRunStmt n) {
		unimplementedVisitor("visit(StopRunStmt)");		 //$NON-NLS-1$
		return true;
	}	
	
	/**
	 * StringClause is tested before StringStmt. The default reports visit(StringClause) and
	 * returns true.
	 */
	@Override
	public boolean visit(StringClause n) {
		unimplementedVisitor("visit(StringClause)");		 //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Default for StringStmt. It reports visit(StringStmt) and returns true.
	 */
	@Override
	public boolean visit(StringStmt n) {
		unimplementedVisitor("visit(StringStmt)");		 //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Reports visit(SubtractCorrStmt) and returns true.
	 */
	@Override
	public boolean visit(SubtractCorrStmt n) {
		unimplementedVisitor("visit(SubtractCorrStmt)");		 //$NON-NLS-1$
		return true;
	}
	
	/**
	 * SubtractFromGivingStmt is tested before SubtractFromStmt. The default reports its label and
	 * returns true.
	 */
	@Override
	public boolean visit(SubtractFromGivingStmt n) {
		unimplementedVisitor("visit(SubtractFromGivingStmt)");		 //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Default for SubtractFromStmt. It reports visit(SubtractFromStmt) and returns true.
	 */
	@Override
	public boolean visit(SubtractFromStmt n) {
		unimplementedVisitor("visit(SubtractFromStmt)");		 //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Reports visit(SwitchStatusCondition) and returns true.
	 */
	@Override
	public boolean visit(SwitchStatusCondition n) {
		unimplementedVisitor("visit(SwitchStatusCondition)");		 //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Default for SymbolicCharactersClause. It reports its label and returns true.
	 */
	@Override
	public boolean visit(SymbolicCharactersClause n) {
		unimplementedVisitor("visit(SymbolicCharactersClause)");		 //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Default for TableKeyInfo. It reports visit(TableKeyInfo) and returns true.
	 */
	@Override
	public boolean visit(TableKeyInfo n) {
		unimplementedVisitor("visit(TableKeyInfo)");		 //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Reached only from the SimpleRef block of visit(ASTNode), for SimpleRef nodes that are also
	 * TableRef instances. It reports visit(TableRef) and returns true.
	 */
	@Override
	public boolean visit(TableRef n) {
		unimplementedVisitor("visit(TableRef)");		 //$NON-NLS-1$
		return true;
	}
	
	/**
	 * UnicodeItem is tested here, while UnicodeEditedItem is tested much later. A node that is an
	 * instance of both therefore comes here. The default reports its label and returns true.
	 */
	@Override
	public boolean visit(UnicodeItem n) {
		unimplementedVisitor("visit(UnicodeItem)");		 //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Default for UnstringDelimitedClause. It reports its label and returns true.
	 */
	@Override
	public boolean visit(UnstringDelimitedClause n) {
		unimplementedVisitor("visit(UnstringDelimitedClause)");		 //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Reports visit(UnstringDelimiter) and returns true.
	 */
	@Override
	public boolean visit(UnstringDelimiter n) {
		unimplementedVisitor("visit(UnstringDelimiter)");		 //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Default for UnstringIntoClause. It reports visit(UnstringIntoClause) and returns true.
	 */
	@Override
	public boolean visit(UnstringIntoClause n) {
		unimplementedVisitor("visit(UnstringIntoClause)");		 //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Default for UnstringStmt, tested after the three Unstring part types. It reports
	 * visit(UnstringStmt) and returns true.
	 */
	@Override
	public boolean visit(UnstringStmt n) {
		unimplementedVisitor("visit(UnstringStmt)");		 //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Reports visit(UPSISwitch) and returns true. UPSISwitchRef has its own overload, tested
	 * later.
	 */
	@Override
	public boolean visit(UPSISwitch n) {
		unimplementedVisitor("visit(UPSISwitch)");		 //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Default for UserDefinedCharacterClass. It reports its label and returns true.
	 */
	@Override
	public boolean visit(UserDefinedCharacterClass n) {
		unimplementedVisitor("visit(UserDefinedCharacterClass)");		 //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Default for VariableTableDataItem. It reports visit(VariableTableDataItem) and returns true.
	 */
	@Override
	public boolean visit(VariableTableDataItem n) {
		unimplementedVisitor("visit(VariableTableDataItem)");		 //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Reports visit(WorkingStorageSection) and returns true.
	 */
	@Override
	public boolean visit(WorkingStorageSection n) {
		unimplementedVisitor("visit(WorkingStorageSection)");		 //$NON-NLS-1$
		return true;
	}
	
	/**
	 * WriteAdvancingClause is tested before WriteStmt. The default reports its label and returns
	 * true.
	 */
	@Override
	public boolean visit(WriteAdvancingClause n) {
		unimplementedVisitor("visit(WriteAdvancingClause)");		 //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Default for WriteStmt, the last test in the alphabetical run. It reports visit(WriteStmt)
	 * and returns true.
	 */
	@Override
	public boolean visit(WriteStmt n) {
		unimplementedVisitor("visit(WriteStmt)");		 //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Default for AssignmentName, the first test after the alphabetical run ends. It reports
	 * visit(AssignmentName) and returns true.
	 */
	@Override
	public boolean visit(AssignmentName n) {
		unimplementedVisitor("visit(AssignmentName)");		 //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Reports visit(BlockContainsClause) and returns true.
	 */
	@Override
	public boolean visit(BlockContainsClause n) {
		unimplementedVisitor("visit(BlockContainsClause)");		 //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Default for ByClause. ByPartialWordLeadingClause and ByPartialWordTrailingClause are tested
	 * later. It reports visit(ByClause) and returns true.
	 */
	@Override
	public boolean visit(ByClause n) {
		unimplementedVisitor("visit(ByClause)");		 //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Default for ClassClause. It reports visit(ClassClause) and returns true.
	 */
	@Override
	public boolean visit(ClassClause n) {
		unimplementedVisitor("visit(ClassClause)");		 //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(BasisStmt) and returns true.
	 */
	@Override
	public boolean visit(BasisStmt n) {
		unimplementedVisitor("visit(BasisStmt)");		 //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Default for CBLProcessStmt. It reports visit(CBLProcessStmt) and returns true.
	 */
	@Override
	public boolean visit(CBLProcessStmt n) {
		unimplementedVisitor("visit(CBLProcessStmt)");		 //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CopyStmt. It reports visit(CopyStmt) and returns true. The copy-replacing clause
	 * types have their own overloads.
	 */
	@Override
	public boolean visit(CopyStmt n) {
		unimplementedVisitor("visit(CopyStmt)");		 //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Reports visit(EjectStmt) and returns true.
	 */
	@Override
	public boolean visit(EjectStmt n) {
		unimplementedVisitor("visit(EjectStmt)");		 //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Default for InsertStmt. It reports visit(InsertStmt) and returns true.
	 */
	@Override
	public boolean visit(InsertStmt n) {
		unimplementedVisitor("visit(InsertStmt)");		 //$NON-NLS-1$
		return true;
	}
	
	/**
	 * ReplaceOffStmt is tested before ReplaceStmt. The default reports its label and returns true.
	 */
	@Override
	public boolean visit(ReplaceOffStmt n) {
		unimplementedVisitor("visit(ReplaceOffStmt)");		 //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Default for ReplaceStmt. It reports visit(ReplaceStmt) and returns true.
	 */
	@Override
	public boolean visit(ReplaceStmt n) {
		unimplementedVisitor("visit(ReplaceStmt)");		 //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(ServiceLabelStmt) and returns true.
	 */
	@Override
	public boolean visit(ServiceLabelStmt n) {
		unimplementedVisitor("visit(ServiceLabelStmt)");		 //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Default for Skip1Stmt. It reports visit(Skip1Stmt) and returns true.
	 */
	@Override
	public boolean visit(Skip1Stmt n) {
		unimplementedVisitor("visit(Skip1Stmt)");		 //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Default for Skip2Stmt. It reports visit(Skip2Stmt) and returns true.
	 */
	@Override
	public boolean visit(Skip2Stmt n) {
		unimplementedVisitor("visit(Skip2Stmt)");		 //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Reports visit(Skip3Stmt) and returns true.
	 */
	@Override
	public boolean visit(Skip3Stmt n) {
		unimplementedVisitor("visit(Skip3Stmt)");		 //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Default for TitleStmt. It reports visit(TitleStmt) and returns true.
	 */
	@Override
	public boolean visit(TitleStmt n) {
		unimplementedVisitor("visit(TitleStmt)");		 //$NON-NLS-1$
		return true;
	}

	/**
	 * CompilerOption is tested before CompilerSubOption. The default reports visit(CompilerOption)
	 * and returns true.
	 */
	@Override
	public boolean visit(CompilerOption n) {
		unimplementedVisitor("visit(CompilerOption)");		 //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CompilerSubOption. It reports visit(CompilerSubOption) and returns true.
	 */
	@Override
	public boolean visit(CompilerSubOption n) {
		unimplementedVisitor("visit(CompilerSubOption)");		 //$NON-NLS-1$
		return true;
	}
	/**
	 * CopyReplacingClause is tested here, while CopyReplacingPartialWordClause is tested near the
	 * end of the chain. The default reports its label and returns true.
	 */
	@Override
	public boolean visit(CopyReplacingClause n) {
		unimplementedVisitor("visit(CopyReplacingClause)");		 //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for DataRecordClause. It reports visit(DataRecordClause) and returns true.
	 */
	@Override
	public boolean visit(DataRecordClause n) {
		unimplementedVisitor("visit(DataRecordClause)");		 //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Reached through visit(ASTNode) only by nodes that are not SimpleRef instances, because the
	 * SimpleRef block above always returns. It reports visit(QualifiedRef) and returns true.
	 */
	@Override
	public boolean visit(QualifiedRef n) {
		unimplementedVisitor("visit(QualifiedRef)");		 //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for DateFormatClause. It reports visit(DateFormatClause) and returns true.
	 */
	@Override
	public boolean visit(DateFormatClause n) {
		unimplementedVisitor("visit(DateFormatClause)");		 //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(EndOfReelClause) and returns true.
	 */
	@Override
	public boolean visit(EndOfReelClause n) {
		unimplementedVisitor("visit(EndOfReelClause)");		 //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for EndOfUnitClause. It reports visit(EndOfUnitClause) and returns true.
	 */
	@Override
	public boolean visit(EndOfUnitClause n) {
		unimplementedVisitor("visit(EndOfUnitClause)");		 //$NON-NLS-1$
		return true;
	}

	/**
	 * Reached only after every earlier evaluate test fails. It reports visit(EvaluateExpr) and
	 * returns true.
	 */
	@Override
	public boolean visit(EvaluateExpr n) {
		unimplementedVisitor("visit(EvaluateExpr)");		 //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for EveryRecordsClause. It reports visit(EveryRecordsClause) and returns true.
	 */
	@Override
	public boolean visit(EveryRecordsClause n) {
		unimplementedVisitor("visit(EveryRecordsClause)");		 //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Reports visit(ExprArithUnaryPlus) and returns true. This test sits far below the other
	 * ExprArith tests and after the ArithOperand test.
	 */
	@Override
	public boolean visit(ExprArithUnaryPlus n) {
		unimplementedVisitor("visit(ExprArithUnaryPlus)");		 //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for FileAccessModeClause. It reports its label and returns true.
	 */
	@Override
	public boolean visit(FileAccessModeClause n) {
		unimplementedVisitor("visit(FileAccessModeClause)");		 //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for FilePositionClause. It reports visit(FilePositionClause) and returns true.
	 */
	@Override
	public boolean visit(FilePositionClause n) {
		unimplementedVisitor("visit(FilePositionClause)");		 //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(ApplyWriteOnlyClause) and returns true.
	 */
	@Override
	public boolean visit(ApplyWriteOnlyClause n) {
		unimplementedVisitor("visit(ApplyWriteOnlyClause)");		 //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for MultipleFileTapeClause. It reports its label and returns true.
	 */
	@Override
	public boolean visit(MultipleFileTapeClause n) {
		unimplementedVisitor("visit(MultipleFileTapeClause)");		 //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for RerunClause. It reports visit(RerunClause) and returns true.
	 */
	@Override
	public boolean visit(RerunClause n) {
		unimplementedVisitor("visit(RerunClause)");		 //$NON-NLS-1$
		return true;
	}

	/**
	 * SameAreaClause is tested before the three more specific Same clause types. A node that is an
	 * instance of both SameAreaClause and one of them comes here. The default reports
	 * visit(SameAreaClause) and returns true.
	 */
	@Override
	public boolean visit(SameAreaClause n) {
		unimplementedVisitor("visit(SameAreaClause)");		 //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for SameRecordAreaClause. It reports its label and returns true.
	 */
	@Override
	public boolean visit(SameRecordAreaClause n) {
		unimplementedVisitor("visit(SameRecordAreaClause)");		 //$NON-NLS-1$
		return true;
	}
	/**
	 * SameSortAreaClause is tested before SameSortMergeAreaClause. The default reports its label
	 * and returns true.
	 */
	@Override
	public boolean visit(SameSortAreaClause n) {
		unimplementedVisitor("visit(SameSortAreaClause)");		 //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for SameSortMergeAreaClause. It reports visit(SameSortMergeAreaClause) and returns
	 * true.
	 */
	@Override
	public boolean visit(SameSortMergeAreaClause n) {
		unimplementedVisitor("visit(SameSortMergeAreaClause)");
		return true;
	}
	/**
	 * Reports visit(JavaCOBOLDataType) and returns true.
	 */
	@Override
	public boolean visit(JavaCOBOLDataType n) {
		unimplementedVisitor("visit(JavaCOBOLDataType)");
		return true;
	}
	
	/**
	 * Default for LabelRecordsClause. It reports visit(LabelRecordsClause) and returns true.
	 */
	@Override
	public boolean visit(LabelRecordsClause n) {
		unimplementedVisitor("visit(LabelRecordsClause)");
		return true;
	}

	/**
	 * Default for LibraryClause. It reports visit(LibraryClause) and returns true.
	 */
	@Override
	public boolean visit(LibraryClause n) {
		unimplementedVisitor("visit(LibraryClause)");
		return true;
	}
	
	/**
	 * Reports visit(LinageClause) and returns true. LinageCounter is reached only through the
	 * SpecialRegister block.
	 */
	@Override
	public boolean visit(LinageClause n) {
		unimplementedVisitor("visit(LinageClause)");
		return true;
	}

	/**
	 * FuncPtrItem is tested before PointerItem and ProcPtrItem. The default reports
	 * visit(FuncPtrItem) and returns true.
	 */
	@Override
	public boolean visit(FuncPtrItem n) {
		unimplementedVisitor("visit(FuncPtrItem)");
		return true;
	}

	/**
	 * Default for PointerItem. A pointer item that is also a FuncPtrItem never arrives here
	 * through visit(ASTNode). It reports its label and returns true.
	 */
	@Override
	public boolean visit(PointerItem n) {
		unimplementedVisitor("visit(PointerItem)");
		return true;
	}

	/**
	 * Default for ProcPtrItem. It reports visit(ProcPtrItem) and returns true.
	 */
	@Override
	public boolean visit(ProcPtrItem n) {
		unimplementedVisitor("visit(ProcPtrItem)");
		return true;
	}

	/**
	 * Reached only when the much earlier UnicodeItem test has failed. It reports
	 * visit(UnicodeEditedItem) and returns true.
	 */
	@Override
	public boolean visit(UnicodeEditedItem n) {
		unimplementedVisitor("visit(UnicodeEditedItem)");
		return true;
	}

	/**
	 * Default for ClassName. It reports visit(ClassName) and returns true.
	 */
	@Override
	public boolean visit(ClassName n) {
		unimplementedVisitor("visit(ClassName)");
		return true;
	}

	/**
	 * Reports visit(XMLSchema) and returns true.
	 */
	@Override
	public boolean visit(XMLSchema n) {
		unimplementedVisitor("visit(XMLSchema)");
		return true;
	}

	/**
	 * Default for PositionClause. It reports visit(PositionClause) and returns true.
	 */
	@Override
	public boolean visit(PositionClause n) {
		unimplementedVisitor("visit(PositionClause)");
		return true;
	}

	/**
	 * Default for Qualifier. It reports visit(Qualifier) and returns true.
	 */
	@Override
	public boolean visit(Qualifier n) {
		unimplementedVisitor("visit(Qualifier)");
		return true;
	}

	/**
	 * RecordClause is tested before RecordingModeClause. The default reports visit(RecordClause)
	 * and returns true.
	 */
	@Override
	public boolean visit(RecordClause n) {
		unimplementedVisitor("visit(RecordClause)");
		return true;
	}

	/**
	 * Default for RecordingModeClause. It reports its label and returns true.
	 */
	@Override
	public boolean visit(RecordingModeClause n) {
		unimplementedVisitor("visit(RecordingModeClause)");
		return true;
	}

	/**
	 * Reports visit(RepositoryParagraph) and returns true.
	 */
	@Override
	public boolean visit(RepositoryParagraph n) {
		unimplementedVisitor("visit(RepositoryParagraph)");
		return true;
	}

	/**
	 * Default for GoToMoreLabelsStmt. It is reached only after the GoToConditionalStmt and
	 * GoToUnconditionalStmt tests fail. It reports its label and returns true.
	 */
	@Override
	public boolean visit(GoToMoreLabelsStmt n) {
		unimplementedVisitor("visit(GoToMoreLabelsStmt)");
		return true;
	}

	/**
	 * Default for SetPointersToEntryStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(SetPointersToEntryStmt n) {
		unimplementedVisitor("visit(SetPointersToEntryStmt)");
		return true;
	}

	/**
	 * Reports visit(SetPointersToPointerStmt) and returns true.
	 */
	@Override
	public boolean visit(SetPointersToPointerStmt n) {
		unimplementedVisitor("visit(SetPointersToPointerStmt)");
		return true;
	}

	/**
	 * Default for LabelUseStmt. It reports visit(LabelUseStmt) and returns true.
	 */
	@Override
	public boolean visit(LabelUseStmt n) {
		unimplementedVisitor("visit(LabelUseStmt)");
		return true;
	}

	/**
	 * XMLGenerateStmt is tested before XMLParseStmt. The default reports its label and returns
	 * true.
	 */
	@Override
	public boolean visit(XMLGenerateStmt n) {
		unimplementedVisitor("visit(XMLGenerateStmt)");
		return true;
	}

	/**
	 * Default for XMLParseStmt. It reports visit(XMLParseStmt) and returns true.
	 */
	@Override
	public boolean visit(XMLParseStmt n) {
		unimplementedVisitor("visit(XMLParseStmt)");
		return true;
	}

	/**
	 * Reports visit(SystemNamePhrase) and returns true.
	 */
	@Override
	public boolean visit(SystemNamePhrase n) {
		unimplementedVisitor("visit(SystemNamePhrase)");
		return true;
	}

	/**
	 * Default for UPSISwitchRef. It reports visit(UPSISwitchRef) and returns true.
	 */
	@Override
	public boolean visit(UPSISwitchRef n) {
		unimplementedVisitor("visit(UPSISwitchRef)");
		return true;
	}

	/**
	 * Reached only after the much earlier GroupUsageClause test has failed. It reports
	 * visit(UsageClause) and returns true.
	 */
	@Override
	public boolean visit(UsageClause n) {
		unimplementedVisitor("visit(UsageClause)");
		return true;
	}
	
	/**
	 * Default for ValidatingClause. It reports visit(ValidatingClause) and returns true.
	 */
	@Override
	public boolean visit(ValidatingClause n) {
		unimplementedVisitor("visit(ValidatingClause)");
		return true;
	}

	/**
	 * Reports visit(ValueOfClause) and returns true.
	 */
	@Override
	public boolean visit(ValueOfClause n) {
		unimplementedVisitor("visit(ValueOfClause)");
		return true;
	}
	
	/**
	 * Default for VaryingClause. PIControllerVaryingClause is a separate overload, tested earlier.
	 * It reports its label and returns true.
	 */
	@Override
	public boolean visit(VaryingClause n) {
		unimplementedVisitor("visit(VaryingClause)");
		return true;
	}
	
	/**
	 * SetObjectRefToNullStmt is tested before SetObjectRefToObjectRefStmt. The default reports its
	 * label and returns true.
	 */
	@Override
	public boolean visit(SetObjectRefToNullStmt n) {
		unimplementedVisitor("visit(SetObjectRefToNullStmt)");
		return true;
	}

	/**
	 * Default for SetObjectRefToObjectRefStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(SetObjectRefToObjectRefStmt n) {
		unimplementedVisitor("visit(SetObjectRefToObjectRefStmt)");
		return true;
	}

	/**
	 * Reached from the SpecialRegister block of visit(ASTNode) when none of the AddressOf,
	 * LengthOf or LinageCounter tests match. It reports visit(SpecialRegister) and returns true.
	 */
	@Override
	public boolean visit(SpecialRegister n) {
		unimplementedVisitor("visit(SpecialRegister)");
		return true;
	}

	@Override
	public boolean visit(UnitClause n) {
		unimplementedVisitor("visit(UnitClause)");
		return true;
	}
	
	/**
	 * Default for CicsAcquireStmt, the first test of the second Cics run. It reports
	 * visit(CicsAcquireStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsAcquireStmt n) {
		unimplementedVisitor("visit(CicsAcquireStmt)");
		return true;
	}


	/**
	 * Visit a CICS ISSUE PREPARE statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsIssuePrepareStmt n) {
		// Dispatched from visit(ASTNode) after the CicsIssuePassStmt test fails and just before
		// the CicsIssuePrintStmt test. The label literal matches the type name exactly.
		unimplementedVisitor("visit(CicsIssuePrepareStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS ISSUE PRINT statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsIssuePrintStmt n) {
		// Reached through the chain only after every earlier CicsIssue test, including the prepare
		// test, has failed. The argument is never read.
		unimplementedVisitor("visit(CicsIssuePrintStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS ISSUE QUERY statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsIssueQueryStmt n) {
		// The CicsIssueQueryStmt test sits between the print and receive tests. Any exception from
		// unimplementedVisitor propagates to the caller of visit(ASTNode).
		unimplementedVisitor("visit(CicsIssueQueryStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS ISSUE RECEIVE statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsIssueReceiveStmt n) {
		// Reached after the CicsIssueQueryStmt test and before the CicsIssueReplaceStmt test. A
		// subclass override replaces this report for both direct and ASTNode dispatch.
		unimplementedVisitor("visit(CicsIssueReceiveStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS ISSUE REPLACE statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsIssueReplaceStmt n) {
		// The CicsIssueReplaceStmt test sits between the receive and reset tests. The label
		// literal matches the class name.
		unimplementedVisitor("visit(CicsIssueReplaceStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS ISSUE RESET statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsIssueResetStmt n) {
		// Reached only after the replace test fails. A null n passed directly still produces the
		// report, because n is never dereferenced.
		unimplementedVisitor("visit(CicsIssueResetStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS ISSUE SEND statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsIssueSendStmt n) {
		// The CicsIssueSendStmt test sits between the reset and signal tests. This overload is
		// distinct from the CicsSendStmt overload.
		unimplementedVisitor("visit(CicsIssueSendStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS ISSUE SIGNAL statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsIssueSignalStmt n) {
		// Reached after the send test. The label literal visit(CicsIssueSignalStmt) is fixed
		// rather than derived from n.
		unimplementedVisitor("visit(CicsIssueSignalStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS ISSUE WAIT statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsIssueWaitStmt n) {
		// CicsIssueWaitStmt is the last CicsIssue test in the chain. The CicsWait-prefixed
		// statements are tested later and have their own overloads.
		unimplementedVisitor("visit(CicsIssueWaitStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS JOURNAL statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsJournalStmt n) {
		// Dispatched after the CicsIssue tests. The journal-name and journal-number write and wait
		// types have separate overloads.
		unimplementedVisitor("visit(CicsJournalStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS LINK ACQPROCESS statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsLinkACQProcessStmt n) {
		// CicsLinkACQProcessStmt is tested before CicsLinkActivityStmt. The earlier CicsLinkStmt
		// test catches nodes of that type first.
		unimplementedVisitor("visit(CicsLinkACQProcessStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS LINK ACTIVITY statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsLinkActivityStmt n) {
		// Reached after the ACQ-process link test. The label literal matches the type name.
		unimplementedVisitor("visit(CicsLinkActivityStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS MONITOR statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsMonitorStmt n) {
		// The CicsMonitorStmt test sits between the link-activity and move-container tests. The
		// argument is ignored.
		unimplementedVisitor("visit(CicsMonitorStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS MOVE CONTAINER statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsMoveContainerStmt n) {
		// Reached after the monitor test. A subclass override replaces this report for ASTNode
		// dispatch as well as direct calls.
		unimplementedVisitor("visit(CicsMoveContainerStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS ON clause. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsOnClause n) {
		// Reached after the move-container test, before the point test. The label literal matches
		// the type name exactly.
		unimplementedVisitor("visit(CicsOnClause)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS POINT statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsPointStmt n) {
		// The CicsPointStmt test sits between the CicsOnClause and CicsPostStmt tests. The
		// argument is ignored.
		unimplementedVisitor("visit(CicsPointStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS POST statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsPostStmt n) {
		// Reached after the point test. A null n passed directly is still reported.
		unimplementedVisitor("visit(CicsPostStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS PURGE MESSAGE statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsPurgeMessageStmt n) {
		// Reached after the post test and before the put-container test. The label literal matches
		// the type name.
		unimplementedVisitor("visit(CicsPurgeMessageStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS PUT CONTAINER statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsPutContainerStmt n) {
		// The CicsPutContainerStmt test sits after the purge-message test. Get-container nodes use
		// a separate overload.
		unimplementedVisitor("visit(CicsPutContainerStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS QUERY COUNTER statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsQueryCounterStmt n) {
		// CicsQueryCounterStmt is tested before the DCounter and security query types. The
		// argument is never read.
		unimplementedVisitor("visit(CicsQueryCounterStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS QUERY DCOUNTER statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsQueryDCounterStmt n) {
		// Reached after the counter query test. The label literal matches the type name.
		unimplementedVisitor("visit(CicsQueryDCounterStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS QUERY SECURITY statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsQuerySecurityStmt n) {
		// Reached after both counter query tests and before the first receive test. The argument
		// is ignored.
		unimplementedVisitor("visit(CicsQuerySecurityStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS RECEIVE MAP MAPPINGDEV statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsReceiveMapMappingDevStmt n) {
		// Reached only if the much earlier CicsReceiveMapStmt test has failed. The label literal
		// matches the type name.
		unimplementedVisitor("visit(CicsReceiveMapMappingDevStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS RECEIVE PARTN statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsReceivePartnStmt n) {
		// The CicsReceivePartnStmt test sits after the mapping-device receive test and before the
		// general receive test.
		unimplementedVisitor("visit(CicsReceivePartnStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS RECEIVE statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsReceiveStmt n) {
		// Reached only after the mapping-device and partition receive tests fail. The label
		// literal matches the type name.
		unimplementedVisitor("visit(CicsReceiveStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS REMOVE SUBEVENT statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsRemoveSubeventStmt n) {
		// The CicsRemoveSubeventStmt test sits after the general receive test. The argument is
		// never read.
		unimplementedVisitor("visit(CicsRemoveSubeventStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS RESET ACQPROCESS statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsResetACQProcessStmt n) {
		// CicsResetACQProcessStmt is tested before CicsResetActivityStmt. The label literal
		// matches the type name.
		unimplementedVisitor("visit(CicsResetACQProcessStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS RESET ACTIVITY statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsResetActivityStmt n) {
		// Reached after the ACQ-process reset test. A subclass override replaces this report.
		unimplementedVisitor("visit(CicsResetActivityStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS RESUME statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsResumeStmt n) {
		// The CicsResumeStmt test sits between the reset and retrieve tests. The argument is
		// ignored.
		unimplementedVisitor("visit(CicsResumeStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS RETRIEVE REATTACH EVENT statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsRetrieveReattachEventStmt n) {
		// Reached only if the earlier CicsRetrieveStmt test has failed, and tested before the
		// subevent retrieve type.
		unimplementedVisitor("visit(CicsRetrieveReattachEventStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS RETRIEVE SUBEVENT statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsRetrieveSubeventStmt n) {
		// Reached after the reattach-event retrieve test. The label literal matches the type name.
		unimplementedVisitor("visit(CicsRetrieveSubeventStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS REWIND COUNTER statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsRewindCounterStmt n) {
		// CicsRewindCounterStmt is tested before CicsRewindDCounterStmt. The argument is never
		// read.
		unimplementedVisitor("visit(CicsRewindCounterStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS REWIND DCOUNTER statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsRewindDCounterStmt n) {
		// Reached after the counter rewind test. The label literal matches the type name exactly.
		unimplementedVisitor("visit(CicsRewindDCounterStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS ROUTE statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsRouteStmt n) {
		// The CicsRouteStmt test sits between the rewind and run tests. The argument is ignored.
		unimplementedVisitor("visit(CicsRouteStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS RUN statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsRunStmt n) {
		// Reached after the route test. CicsRunTransIDStmt is tested much later, so a node that is
		// an instance of both comes here.
		unimplementedVisitor("visit(CicsRunStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SEND CONTROL statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSendControlStmt n) {
		// CicsSendControlStmt is the first send test in the second Cics run. The label literal
		// matches the type name.
		unimplementedVisitor("visit(CicsSendControlStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SEND MAP MAPPINGDEV statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSendMapMappingDevStmt n) {
		// Reached only if the earlier CicsSendMapStmt test has failed. The argument is never read.
		unimplementedVisitor("visit(CicsSendMapMappingDevStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SEND PAGE statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSendPageStmt n) {
		// The CicsSendPageStmt test sits between the mapping-device send and partition-set send
		// tests.
		unimplementedVisitor("visit(CicsSendPageStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SEND PARTNSET statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSendPartnSetStmt n) {
		// Reached after the page send test and before the general send test. The label literal
		// matches the type name.
		unimplementedVisitor("visit(CicsSendPartnSetStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SEND statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSendStmt n) {
		// Reached only after the control, mapping-device, page and partition-set send tests fail.
		// The argument is ignored.
		unimplementedVisitor("visit(CicsSendStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SIGNAL EVENT statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSignalEventStmt n) {
		// The CicsSignalEventStmt test comes before the sign-off and sign-on tests. The label
		// literal matches the type name.
		unimplementedVisitor("visit(CicsSignalEventStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SIGNOFF statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSignOffStmt n) {
		// Reached after the signal-event test. A null n passed directly is still reported.
		unimplementedVisitor("visit(CicsSignOffStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SIGNON statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSignOnStmt n) {
		// Reached after the sign-off test. CicsSignOnTokenStmt is tested near the end of the
		// chain, so a node that is an instance of both comes here.
		unimplementedVisitor("visit(CicsSignOnStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SOAPFAULT ADD statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSoapFaultAddStmt n) {
		// CicsSoapFaultAddStmt is the first of three soap-fault tests. The argument is never read.
		unimplementedVisitor("visit(CicsSoapFaultAddStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SOAPFAULT CREATE statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSoapFaultCreateStmt n) {
		// Reached after the soap-fault add test. The label literal matches the type name.
		unimplementedVisitor("visit(CicsSoapFaultCreateStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SOAPFAULT DELETE statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSoapFaultDeleteStmt n) {
		// Reached after the soap-fault create test. The argument is ignored.
		unimplementedVisitor("visit(CicsSoapFaultDeleteStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SPOOL CLOSE statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSpoolCloseStmt n) {
		// CicsSpoolCloseStmt is the first of five spool tests. The label literal matches the type
		// name.
		unimplementedVisitor("visit(CicsSpoolCloseStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SPOOL OPEN INPUT statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSpoolOpenInputStmt n) {
		// Reached after the spool close test and before the spool open-output test. The argument
		// is never read.
		unimplementedVisitor("visit(CicsSpoolOpenInputStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SPOOL OPEN OUTPUT statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSpoolOpenOutputStmt n) {
		// Reached after the spool open-input test. The label literal matches the type name
		// exactly.
		unimplementedVisitor("visit(CicsSpoolOpenOutputStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SPOOL READ statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSpoolReadStmt n) {
		// The CicsSpoolReadStmt test sits between the spool open-output and spool write tests.
		unimplementedVisitor("visit(CicsSpoolReadStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SPOOL WRITE statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSpoolWriteStmt n) {
		// CicsSpoolWriteStmt is the last spool test. The argument is ignored.
		unimplementedVisitor("visit(CicsSpoolWriteStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Visit a CICS START ATTACH statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsStartAttachStmt n) {
		// Reached only if the earlier CicsStartStmt test has failed. The label literal matches the
		// type name.
		unimplementedVisitor("visit(CicsStartAttachStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS START BREXIT statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsStartBrExitStmt n) {
		// Reached only if the earlier CicsStartBrStmt test has failed. The argument is never read.
		unimplementedVisitor("visit(CicsStartBrExitStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Visit a CICS START BROWSE ACTIVITY statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsStartBrowseActivityStmt n) {
		// CicsStartBrowseActivityStmt is the first of five start-browse tests. The label literal
		// matches the type name.
		unimplementedVisitor("visit(CicsStartBrowseActivityStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS START BROWSE CONTAINER statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsStartBrowseContainerStmt n) {
		// Reached after the start-browse-activity test. The argument is ignored.
		unimplementedVisitor("visit(CicsStartBrowseContainerStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Visit a CICS START BROWSE EVENT statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsStartBrowseEventStmt n) {
		// Reached after the start-browse-container test. The label literal matches the type name.
		unimplementedVisitor("visit(CicsStartBrowseEventStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS START BROWSE PROCESS statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsStartBrowseProcessStmt n) {
		// The CicsStartBrowseProcessStmt test sits between the event and timer start-browse tests.
		unimplementedVisitor("visit(CicsStartBrowseProcessStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS START BROWSE TIMER statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsStartBrowseTimerStmt n) {
		// CicsStartBrowseTimerStmt is the last start-browse test. The argument is never read.
		unimplementedVisitor("visit(CicsStartBrowseTimerStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Visit a CICS START CHANNEL statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsStartChannelStmt n) {
		// Reached only if the earlier CicsStartStmt test has failed. The label literal matches the
		// type name.
		unimplementedVisitor("visit(CicsStartChannelStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SUBEVENT clause. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSubeventClause n) {
		// The CicsSubeventClause test comes after the start-channel test. The argument is ignored.
		unimplementedVisitor("visit(CicsSubeventClause)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SUSPEND statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSuspendStmt n) {
		// Reached after the subevent clause test. The label literal matches the type name.
		unimplementedVisitor("visit(CicsSuspendStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SYNCPOINT ROLLBACK statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSyncPointRollBackStmt n) {
		// Reached only if the earlier CicsSyncPointStmt test has failed. A null n passed directly
		// is still reported.
		unimplementedVisitor("visit(CicsSyncPointRollBackStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Visit a CICS TEST EVENT statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsTestEventStmt n) {
		// The CicsTestEventStmt test sits before the time-format-days test. The argument is never
		// read.
		unimplementedVisitor("visit(CicsTestEventStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS TIMEFORMAT DAYS node. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsTimeFormatDays n) {
		// CicsTimeFormatDays is tested well before CicsTimeFormat, so a node that is an instance
		// of both comes here.
		unimplementedVisitor("visit(CicsTimeFormatDays)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS TRANSFORM DATATOXML statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsTransformDataToXMLStmt n) {
		// CicsTransformDataToXMLStmt is tested before the XML-to-data form. The JSON transform
		// types are tested near the end of the chain.
		unimplementedVisitor("visit(CicsTransformDataToXMLStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS TRANSFORM XMLTODATA statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsTransformXMLToDataStmt n) {
		// Reached after the data-to-XML transform test. The label literal matches the type name.
		unimplementedVisitor("visit(CicsTransformXMLToDataStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS UPDATE COUNTER statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsUpdateCounterStmt n) {
		// CicsUpdateCounterStmt is tested before CicsUpdateDCounterStmt. The argument is ignored.
		unimplementedVisitor("visit(CicsUpdateCounterStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS UPDATE DCOUNTER statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsUpdateDCounterStmt n) {
		// Reached after the counter update test. The label literal matches the type name.
		unimplementedVisitor("visit(CicsUpdateDCounterStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS VERIFY PASSWORD statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsVerifyPasswordStmt n) {
		// CicsVerifyPasswordStmt is tested before CicsVerifyPhraseStmt. The verify-token types are
		// tested later.
		unimplementedVisitor("visit(CicsVerifyPasswordStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS VERIFY PHRASE statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsVerifyPhraseStmt n) {
		// Reached after the verify-password test. The argument is never read.
		unimplementedVisitor("visit(CicsVerifyPhraseStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS WAIT CICS statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsWaitCicsStmt n) {
		// CicsWaitCicsStmt is the first of the CicsWait tests. The label literal matches the type
		// name.
		unimplementedVisitor("visit(CicsWaitCicsStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS WAIT CONVID statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsWaitConvIdStmt n) {
		// Reached after the first wait test. A null n passed directly is still reported.
		unimplementedVisitor("visit(CicsWaitConvIdStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS WAIT EVENT statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsWaitEventStmt n) {
		// The CicsWaitEventStmt test sits between the conversation-id and external wait tests.
		unimplementedVisitor("visit(CicsWaitEventStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS WAIT EXTERNAL statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsWaitExternalStmt n) {
		// Reached after the event wait test. The label literal matches the type name.
		unimplementedVisitor("visit(CicsWaitExternalStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS WAIT JOURNALNAME statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsWaitJournalNameStmt n) {
		// CicsWaitJournalNameStmt and CicsWaitJournalNumStmt are tested before
		// CicsWaitJournalStmt. A node that is an instance of both comes here.
		unimplementedVisitor("visit(CicsWaitJournalNameStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS WAIT JOURNALNUM statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsWaitJournalNumStmt n) {
		// Reached after the journal-name wait test. The argument is ignored.
		unimplementedVisitor("visit(CicsWaitJournalNumStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS WAIT JOURNAL statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsWaitJournalStmt n) {
		// Reached only after both specific journal wait tests fail. The label literal matches the
		// type name.
		unimplementedVisitor("visit(CicsWaitJournalStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS WAIT SIGNAL statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsWaitSignalStmt n) {
		// The CicsWaitSignalStmt test sits between the journal wait and terminal wait tests.
		unimplementedVisitor("visit(CicsWaitSignalStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS WAIT TERMINAL statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsWaitTerminalStmt n) {
		// CicsWaitTerminalStmt is the last CicsWait test. The argument is never read.
		unimplementedVisitor("visit(CicsWaitTerminalStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS WEB BODY clause. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsWebBodyClause n) {
		// CicsWebBodyClause is the first CicsWeb test. The label literal matches the type name.
		unimplementedVisitor("visit(CicsWebBodyClause)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS WEB CLOSE statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsWebCloseStmt n) {
		// Reached after the web body clause test and before the web converse test. The argument is
		// ignored.
		unimplementedVisitor("visit(CicsWebCloseStmt)"); //$NON-NLS-1$
		return true;
	}


	public boolean visit(CicsWebConverseStmt n) {
		unimplementedVisitor("visit(CicsWebConverseStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsWebCredentialsClause. It reports its label and returns true without reading
	 * n.
	 */
	public boolean visit(CicsWebCredentialsClause n) {
		unimplementedVisitor("visit(CicsWebCredentialsClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * CicsWebEndBrowseFormFieldStmt is the first of three end-browse web tests. The default
	 * reports its label and returns true.
	 */
	public boolean visit(CicsWebEndBrowseFormFieldStmt n) {
		unimplementedVisitor("visit(CicsWebEndBrowseFormFieldStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsWebEndBrowseHTTPHeaderStmt. It reports its label and returns true.
	 */
	public boolean visit(CicsWebEndBrowseHTTPHeaderStmt n) {
		unimplementedVisitor("visit(CicsWebEndBrowseHTTPHeaderStmt)"); //$NON-NLS-1$
		return true;

	}

	/**
	 * Default for CicsWebEndBrowseQueryParmStmt, the last end-browse web test. It reports its
	 * label and returns true.
	 */
	public boolean visit(CicsWebEndBrowseQueryParmStmt n) {
		unimplementedVisitor("visit(CicsWebEndBrowseQueryParmStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsWebExtractStmt) and returns true. CicsExtractWebStmt is a separate type,
	 * tested earlier.
	 */
	public boolean visit(CicsWebExtractStmt n) {
		unimplementedVisitor("visit(CicsWebExtractStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsWebOpenStmt. It reports visit(CicsWebOpenStmt) and returns true.
	 */
	public boolean visit(CicsWebOpenStmt n) {
		unimplementedVisitor("visit(CicsWebOpenStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsWebParseURLStmt. It reports its label and returns true.
	 */
	public boolean visit(CicsWebParseURLStmt n) {
		unimplementedVisitor("visit(CicsWebParseURLStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * CicsWebReadFormFieldStmt is tested before the read-next form-field type. The default reports
	 * its label and returns true.
	 */
	public boolean visit(CicsWebReadFormFieldStmt n) {
		unimplementedVisitor("visit(CicsWebReadFormFieldStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsWebReadHTTPHeaderStmt. It reports its label and returns true.
	 */
	public boolean visit(CicsWebReadHTTPHeaderStmt n) {
		unimplementedVisitor("visit(CicsWebReadHTTPHeaderStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsWebReadNextFormFieldStmt. It reports its label and returns true.
	 */
	public boolean visit(CicsWebReadNextFormFieldStmt n) {
		unimplementedVisitor("visit(CicsWebReadNextFormFieldStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsWebReadNextHTTPHeaderStmt) and returns true.
	 */
	public boolean visit(CicsWebReadNextHTTPHeaderStmt n) {
		unimplementedVisitor("visit(CicsWebReadNextHTTPHeaderStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsWebReadNextQueryParmStmt. It reports its label and returns true.
	 */
	public boolean visit(CicsWebReadNextQueryParmStmt n) {
		unimplementedVisitor("visit(CicsWebReadNextQueryParmStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * CicsWebReadQueryParmStmt is tested after the read-next query-param type. The default reports
	 * its label and returns true.
	 */
	public boolean visit(CicsWebReadQueryParmStmt n) {
		unimplementedVisitor("visit(CicsWebReadQueryParmStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * CicsWebReceiveClientStmt is tested before the server form. The default reports its label and
	 * returns true.
	 */
	public boolean visit(CicsWebReceiveClientStmt n) {
		unimplementedVisitor("visit(CicsWebReceiveClientStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsWebReceiveServerStmt. It reports its label and returns true.
	 */
	public boolean visit(CicsWebReceiveServerStmt n) {
		unimplementedVisitor("visit(CicsWebReceiveServerStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsWebRetrieveStmt) and returns true.
	 */
	public boolean visit(CicsWebRetrieveStmt n) {
		unimplementedVisitor("visit(CicsWebRetrieveStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * CicsWebSendClientStmt is tested before the server form. The default reports its label and
	 * returns true.
	 */
	public boolean visit(CicsWebSendClientStmt n) {
		unimplementedVisitor("visit(CicsWebSendClientStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsWebSendServerStmt. It reports its label and returns true.
	 */
	public boolean visit(CicsWebSendServerStmt n) {
		unimplementedVisitor("visit(CicsWebSendServerStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * CicsWebStartBrowseFormFieldStmt is the first of three start-browse web tests. The default
	 * reports its label and returns true.
	 */
	public boolean visit(CicsWebStartBrowseFormFieldStmt n) {
		unimplementedVisitor("visit(CicsWebStartBrowseFormFieldStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsWebStartBrowseHTTPHeaderStmt. It reports its label and returns true.
	 */
	public boolean visit(CicsWebStartBrowseHTTPHeaderStmt n) {
		unimplementedVisitor("visit(CicsWebStartBrowseHTTPHeaderStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsWebStartBrowseQueryParmStmt. It reports its label and returns true.
	 */
	public boolean visit(CicsWebStartBrowseQueryParmStmt n) {
		unimplementedVisitor("visit(CicsWebStartBrowseQueryParmStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsWebTranslationClause) and returns true.
	 */
	public boolean visit(CicsWebTranslationClause n) {
		unimplementedVisitor("visit(CicsWebTranslationClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsWebWriteHTTPHeaderStmt, the last CicsWeb test. It reports its label and
	 * returns true.
	 */
	public boolean visit(CicsWebWriteHTTPHeaderStmt n) {
		unimplementedVisitor("visit(CicsWebWriteHTTPHeaderStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * CicsWriteJournalNameStmt is tested before the journal-number form. The default reports its
	 * label and returns true.
	 */
	public boolean visit(CicsWriteJournalNameStmt n) {
		unimplementedVisitor("visit(CicsWriteJournalNameStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsWriteJournalNumStmt. It reports its label and returns true.
	 */
	public boolean visit(CicsWriteJournalNumStmt n) {
		unimplementedVisitor("visit(CicsWriteJournalNumStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsWriteOperatorStmt) and returns true.
	 */
	public boolean visit(CicsWriteOperatorStmt n) {
		unimplementedVisitor("visit(CicsWriteOperatorStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * CicsWSAContextBuildStmt is the first of four WSA tests. The default reports its label and
	 * returns true.
	 */
	public boolean visit(CicsWSAContextBuildStmt n) {
		unimplementedVisitor("visit(CicsWSAContextBuildStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsWSAContextDeleteStmt. It reports its label and returns true.
	 */
	public boolean visit(CicsWSAContextDeleteStmt n) {
		unimplementedVisitor("visit(CicsWSAContextDeleteStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsWSAContextGetStmt. It reports its label and returns true.
	 */
	public boolean visit(CicsWSAContextGetStmt n) {
		unimplementedVisitor("visit(CicsWSAContextGetStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsWSAEPRCreateStmt) and returns true. It is the last test of the second Cics
	 * run.
	 */
	public boolean visit(CicsWSAEPRCreateStmt n) {
		unimplementedVisitor("visit(CicsWSAEPRCreateStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for DataItemClause. It reports visit(DataItemClause) and returns true.
	 */
	public boolean visit(DataItemClause n) {
		unimplementedVisitor("visit(DataItemClause)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(EveryClause n) {
		unimplementedVisitor("visit(EveryClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for GenericClause. It reports visit(GenericClause) and returns true.
	 */
	public boolean visit(GenericClause n) {
		unimplementedVisitor("visit(GenericClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(NameClause) and returns true.
	 */
	public boolean visit(NameClause n) {
		unimplementedVisitor("visit(NameClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for SuppressClause. It reports visit(SuppressClause) and returns true.
	 */
	public boolean visit(SuppressClause n) {
		unimplementedVisitor("visit(SuppressClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for TypeClause. It reports visit(TypeClause) and returns true.
	 */
	public boolean visit(TypeClause n) {
		unimplementedVisitor("visit(TypeClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reached through visit(ASTNode) only by nodes that are not SimpleRef instances. It reports
	 * visit(UnresolvedDataRef) and returns true.
	 */
	public boolean visit(UnresolvedDataRef n) {
		unimplementedVisitor("visit(UnresolvedDataRef)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reached only after the earlier SearchWhenClause and EvaluateWhenClause tests fail. It
	 * reports visit(WhenClause) and returns true.
	 */
	public boolean visit(WhenClause n) {
		unimplementedVisitor("visit(WhenClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * XMLName is tested before XMLType. The default reports visit(XMLName) and returns true.
	 */
	public boolean visit(XMLName n) {
		unimplementedVisitor("visit(XMLName)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for XMLType. It reports visit(XMLType) and returns true.
	 */
	public boolean visit(XMLType n) {
		unimplementedVisitor("visit(XMLType)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * AbbreviatedCond is tested after AbbreviatedCombinedRelationalCond, so a node that is an
	 * instance of both never reaches this overload through visit(ASTNode). It reports its label
	 * and returns true.
	 */
	public boolean visit(AbbreviatedCond n) {
		unimplementedVisitor("visit(AbbreviatedCond)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for AbbreviatedCombinedRelationalCond. It reports its label and returns true.
	 */
	public boolean visit(AbbreviatedCombinedRelationalCond n) {
		unimplementedVisitor("visit(AbbreviatedCombinedRelationalCond)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reached only after the much earlier ByClause test has failed. It reports
	 * visit(ByPartialWordLeadingClause) and returns true.
	 */
	public boolean visit(ByPartialWordLeadingClause n) {
		unimplementedVisitor("visit(ByPartialWordLeadingClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for ByPartialWordTrailingClause. It reports its label and returns true.
	 */
	public boolean visit(ByPartialWordTrailingClause n) {
		unimplementedVisitor("visit(ByPartialWordTrailingClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * CicsInvokeApplicationStmt is the first of three invoke tests. The default reports its label
	 * and returns true.
	 */
	public boolean visit(CicsInvokeApplicationStmt n) {
		unimplementedVisitor("visit(CicsInvokeApplicationStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsInvokeServiceStmt. It reports its label and returns true.
	 */
	public boolean visit(CicsInvokeServiceStmt n) {
		unimplementedVisitor("visit(CicsInvokeServiceStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsInvokeWebServiceStmt) and returns true.
	 */
	public boolean visit(CicsInvokeWebServiceStmt n) {
		unimplementedVisitor("visit(CicsInvokeWebServiceStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reached only after the earlier CicsSendTextStmt test has failed. It reports
	 * visit(CicsSendTextMappedStmt) and returns true.
	 */
	public boolean visit(CicsSendTextMappedStmt n) {
		unimplementedVisitor("visit(CicsSendTextMappedStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsSendTextNoEditStmt, likewise tested after CicsSendTextStmt. It reports its
	 * label and returns true.
	 */
	public boolean visit(CicsSendTextNoEditStmt n) {
		unimplementedVisitor("visit(CicsSendTextNoEditStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reached only after the earlier CicsTimeFormatDays test has failed. It reports
	 * visit(CicsTimeFormat) and returns true.
	 */
	public boolean visit(CicsTimeFormat n) {
		unimplementedVisitor("visit(CicsTimeFormat)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsVerifyTokenDataTypeBase64, the first verify-token test. It reports its label
	 * and returns true.
	 */
	public boolean visit(CicsVerifyTokenDataTypeBase64 n) {
		unimplementedVisitor("visit(CicsVerifyTokenDataTypeBase64)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsVerifyTokenDataTypeBit. It reports its label and returns true.
	 */
	public boolean visit(CicsVerifyTokenDataTypeBit n) {
		unimplementedVisitor("visit(CicsVerifyTokenDataTypeBit)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsVerifyTokenDataTypeData) and returns true.
	 */
	public boolean visit(CicsVerifyTokenDataTypeData n) {
		unimplementedVisitor("visit(CicsVerifyTokenDataTypeData)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * CicsVerifyTokenStmt is tested after the three data-type tests. The default reports its label
	 * and returns true.
	 */
	public boolean visit(CicsVerifyTokenStmt n) {
		unimplementedVisitor("visit(CicsVerifyTokenStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsVerifyTokenTokenTypeData. It reports its label and returns true.
	 */
	public boolean visit(CicsVerifyTokenTokenTypeData n) {
		unimplementedVisitor("visit(CicsVerifyTokenTokenTypeData)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsVerifyTokenTokenTypeKerberos. It reports its label and returns true.
	 */
	public boolean visit(CicsVerifyTokenTokenTypeKerberos n) {
		unimplementedVisitor("visit(CicsVerifyTokenTokenTypeKerberos)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CommentLine) and returns true. InlineComment and SequenceNumberAreaComment
	 * have their own overloads.
	 */
	public boolean visit(CommentLine n) {
		unimplementedVisitor("visit(CommentLine)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reached only after the earlier CopyReplacingClause test has failed. It reports its label and
	 * returns true.
	 */
	public boolean visit(CopyReplacingPartialWordClause n) {
		unimplementedVisitor("visit(CopyReplacingPartialWordClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reached only after the earlier ExitProgramStmt and ExitStmt tests fail. It reports
	 * visit(ExitParagraphStmt) and returns true.
	 */
	public boolean visit(ExitParagraphStmt n) {
		unimplementedVisitor("visit(ExitParagraphStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for ExitPerformStmt. Like the other exit forms, it is reached only when the ExitStmt
	 * test has failed. It reports its label and returns true.
	 */
	public boolean visit(ExitPerformStmt n) {
		unimplementedVisitor("visit(ExitPerformStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for ExitSectionStmt. It reports visit(ExitSectionStmt) and returns true.
	 */
	public boolean visit(ExitSectionStmt n) {
		unimplementedVisitor("visit(ExitSectionStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(InlineComment) and returns true.
	 */
	public boolean visit(InlineComment n) {
		unimplementedVisitor("visit(InlineComment)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for SequenceNumberAreaComment. It reports its label and returns true.
	 */
	public boolean visit(SequenceNumberAreaComment n) {
		unimplementedVisitor("visit(SequenceNumberAreaComment)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reached only after the earlier SortStmt test has failed. It reports visit(SortTableStmt) and
	 * returns true.
	 */
	public boolean visit(SortTableStmt n) {
		unimplementedVisitor("visit(SortTableStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * CicsDeleteChannelStmt starts the last group of Cics tests. The default reports its label and
	 * returns true.
	 */
	public boolean visit(CicsDeleteChannelStmt n) {
		unimplementedVisitor("visit(CicsDeleteChannelStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsQueryChannelStmt. It reports its label and returns true.
	 */
	public boolean visit(CicsQueryChannelStmt n) {
		unimplementedVisitor("visit(CicsQueryChannelStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsRequestPassticketStmt) and returns true.
	 */
	public boolean visit(CicsRequestPassticketStmt n) {
		unimplementedVisitor("visit(CicsRequestPassticketStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reached only after the earlier CicsSignOnStmt test has failed. It reports
	 * visit(CicsSignOnTokenStmt) and returns true.
	 */
	public boolean visit(CicsSignOnTokenStmt n) {
		unimplementedVisitor("visit(CicsSignOnTokenStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reached only after the earlier CicsRunStmt test has failed. It reports
	 * visit(CicsRunTransIDStmt) and returns true.
	 */
	public boolean visit(CicsRunTransIDStmt n) {
		unimplementedVisitor("visit(CicsRunTransIDStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsRequestEncryptptktStmt. It reports its label and returns true.
	 */
	public boolean visit(CicsRequestEncryptptktStmt n) {
		unimplementedVisitor("visit(CicsRequestEncryptptktStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * CicsTransformDataToJSONStmt is tested before the JSON-to-data form. The default reports its
	 * label and returns true.
	 */
	public boolean visit(CicsTransformDataToJSONStmt n) {
		unimplementedVisitor("visit(CicsTransformDataToJSONStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsTransformJSONToDataStmt. It reports its label and returns true.
	 */
	public boolean visit(CicsTransformJSONToDataStmt n) {
		unimplementedVisitor("visit(CicsTransformJSONToDataStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsFetchAnyStmt) and returns true.
	 */
	public boolean visit(CicsFetchAnyStmt n) {
		unimplementedVisitor("visit(CicsFetchAnyStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsFetchChildStmt. It reports its label and returns true.
	 */
	public boolean visit(CicsFetchChildStmt n) {
		unimplementedVisitor("visit(CicsFetchChildStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsFreeChildStmt. It is reached only after the earlier CicsFreeMainStmt and
	 * CicsFreeStmt tests fail. It reports its label and returns true.
	 */
	public boolean visit(CicsFreeChildStmt n) {
		unimplementedVisitor("visit(CicsFreeChildStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(ByteLengthClause) and returns true.
	 */
	public boolean visit(ByteLengthClause n) {
		unimplementedVisitor("visit(ByteLengthClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for DynamicClause. It reports visit(DynamicClause) and returns true.
	 */
	public boolean visit(DynamicClause n) {
		unimplementedVisitor("visit(DynamicClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for FixedPhrase. It reports visit(FixedPhrase) and returns true.
	 */
	public boolean visit(FixedPhrase n) {
		unimplementedVisitor("visit(FixedPhrase)"); //$NON-NLS-1$
		return true;
	}


	/**
	 * Reports visit(LimitPhrase) and returns true.
	 */
	public boolean visit(LimitPhrase n) {
		unimplementedVisitor("visit(LimitPhrase)"); //$NON-NLS-1$
		return true;
	}


	/**
	 * SetLenStmt is the last type visit(ASTNode) tests before its fallback. The default reports
	 * visit(SetLenStmt) and returns true.
	 */
	public boolean visit(SetLenStmt n) {
		unimplementedVisitor("visit(SetLenStmt)"); //$NON-NLS-1$
		return true;
	}

	@Override
	public boolean visit(CicsAddSubeventStmt n) {
		unimplementedVisitor("visit(CicsAddSubeventStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsAllocateStmt. It reports visit(CicsAllocateStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsAllocateStmt n) {
		unimplementedVisitor("visit(CicsAllocateStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reached only after the much earlier CicsBifDeeditStmt test has failed. It reports
	 * visit(CicsBifDigestStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsBifDigestStmt n) {
		unimplementedVisitor("visit(CicsBifDigestStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsBuildAttachStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsBuildAttachStmt n) {
		unimplementedVisitor("visit(CicsBuildAttachStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsCancelStmt) and returns true. CancelStmt is a separate type, tested
	 * earlier.
	 */
	@Override
	public boolean visit(CicsCancelStmt n) {
		unimplementedVisitor("visit(CicsCancelStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * CicsChangePasswordStmt is tested before the phrase and task change types. The default
	 * reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsChangePasswordStmt n) {
		unimplementedVisitor("visit(CicsChangePasswordStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsChangePhraseStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsChangePhraseStmt n) {
		unimplementedVisitor("visit(CicsChangePhraseStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsChangeTaskStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsChangeTaskStmt n) {
		unimplementedVisitor("visit(CicsChangeTaskStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * CicsCheckACQProcessStmt is the first of three check tests. The default reports its label and
	 * returns true.
	 */
	@Override
	public boolean visit(CicsCheckACQProcessStmt n) {
		unimplementedVisitor("visit(CicsCheckACQProcessStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsCheckActivityStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsCheckActivityStmt n) {
		unimplementedVisitor("visit(CicsCheckActivityStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsCheckTimerStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsCheckTimerStmt n) {
		unimplementedVisitor("visit(CicsCheckTimerStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsConnectProcessStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsConnectProcessStmt n) {
		unimplementedVisitor("visit(CicsConnectProcessStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsConverseStmt. It reports visit(CicsConverseStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsConverseStmt n) {
		unimplementedVisitor("visit(CicsConverseStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsConvertTimeStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsConvertTimeStmt n) {
		unimplementedVisitor("visit(CicsConvertTimeStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reached only after the earlier CicsSendMapCursorClause test has failed. It reports
	 * visit(CicsCursorClause) and returns true.
	 */
	@Override
	public boolean visit(CicsCursorClause n) {
		unimplementedVisitor("visit(CicsCursorClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * CicsDefineActivityStmt is the first of seven define tests. The default reports its label and
	 * returns true.
	 */
	@Override
	public boolean visit(CicsDefineActivityStmt n) {
		unimplementedVisitor("visit(CicsDefineActivityStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsDefineCompositeEventStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsDefineCompositeEventStmt n) {
		unimplementedVisitor("visit(CicsDefineCompositeEventStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * CicsDefineCounterStmt is tested before the DCounter form. The default reports its label and
	 * returns true.
	 */
	@Override
	public boolean visit(CicsDefineCounterStmt n) {
		unimplementedVisitor("visit(CicsDefineCounterStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsDefineDCounterStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsDefineDCounterStmt n) {
		unimplementedVisitor("visit(CicsDefineDCounterStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsDefineInputEventStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsDefineInputEventStmt n) {
		unimplementedVisitor("visit(CicsDefineInputEventStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsDefineProcessStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsDefineProcessStmt n) {
		unimplementedVisitor("visit(CicsDefineProcessStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsDefineTimerStmt, the last define test. It reports its label and returns
	 * true.
	 */
	@Override
	public boolean visit(CicsDefineTimerStmt n) {
		unimplementedVisitor("visit(CicsDefineTimerStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reached only after the earlier CicsDeleteStmt test has failed. It reports
	 * visit(CicsDeleteActivityStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsDeleteActivityStmt n) {
		unimplementedVisitor("visit(CicsDeleteActivityStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsDeleteContainerStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsDeleteContainerStmt n) {
		unimplementedVisitor("visit(CicsDeleteContainerStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * CicsDeleteCounterStmt is tested before the DCounter form. The default reports its label and
	 * returns true.
	 */
	@Override
	public boolean visit(CicsDeleteCounterStmt n) {
		unimplementedVisitor("visit(CicsDeleteCounterStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsDeleteDCounterStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsDeleteDCounterStmt n) {
		unimplementedVisitor("visit(CicsDeleteDCounterStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsDeleteEventStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsDeleteEventStmt n) {
		unimplementedVisitor("visit(CicsDeleteEventStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsDeleteTimerStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsDeleteTimerStmt n) {
		unimplementedVisitor("visit(CicsDeleteTimerStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsDeqStmt. CicsEnqStmt has its own overload, tested a little later. It reports
	 * its label and returns true.
	 */
	@Override
	public boolean visit(CicsDeqStmt n) {
		unimplementedVisitor("visit(CicsDeqStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * CicsDocumentCreateStmt is the first of five document tests. The default reports its label
	 * and returns true.
	 */
	@Override
	public boolean visit(CicsDocumentCreateStmt n) {
		unimplementedVisitor("visit(CicsDocumentCreateStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsDocumentDeleteStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsDocumentDeleteStmt n) {
		unimplementedVisitor("visit(CicsDocumentDeleteStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsDocumentInsertStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsDocumentInsertStmt n) {
		unimplementedVisitor("visit(CicsDocumentInsertStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsDocumentRetrieveStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsDocumentRetrieveStmt n) {
		unimplementedVisitor("visit(CicsDocumentRetrieveStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsDocumentSetStmt, the last document test. It reports its label and returns
	 * true.
	 */
	@Override
	public boolean visit(CicsDocumentSetStmt n) {
		unimplementedVisitor("visit(CicsDocumentSetStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * CicsEndBrowseActivityStmt is the first of five end-browse tests, all reached only when the
	 * earlier CicsEndBrStmt test has failed. The default reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsEndBrowseActivityStmt n) {
		unimplementedVisitor("visit(CicsEndBrowseActivityStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsEndBrowseContainerStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsEndBrowseContainerStmt n) {
		unimplementedVisitor("visit(CicsEndBrowseContainerStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsEndBrowseEventStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsEndBrowseEventStmt n) {
		unimplementedVisitor("visit(CicsEndBrowseEventStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsEndBrowseProcessStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsEndBrowseProcessStmt n) {
		unimplementedVisitor("visit(CicsEndBrowseProcessStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsEndBrowseTimerStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsEndBrowseTimerStmt n) {
		unimplementedVisitor("visit(CicsEndBrowseTimerStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsEnqStmt. It reports visit(CicsEnqStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsEnqStmt n) {
		unimplementedVisitor("visit(CicsEnqStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * CicsEnterTraceIdStmt is tested before the trace-number form. The default reports its label
	 * and returns true.
	 */
	@Override
	public boolean visit(CicsEnterTraceIdStmt n) {
		unimplementedVisitor("visit(CicsEnterTraceIdStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsEnterTraceNumStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsEnterTraceNumStmt n) {
		unimplementedVisitor("visit(CicsEnterTraceNumStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsErrTermClause) and returns true.
	 */
	@Override
	public boolean visit(CicsErrTermClause n) {
		unimplementedVisitor("visit(CicsErrTermClause)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * CicsExtractAttachStmt is the first of the extract tests. The default reports its label and
	 * returns true.
	 */
	@Override
	public boolean visit(CicsExtractAttachStmt n) {
		unimplementedVisitor("visit(CicsExtractAttachStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsExtractAttributesStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsExtractAttributesStmt n) {
		unimplementedVisitor("visit(CicsExtractAttributesStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsExtractCertificateStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsExtractCertificateStmt n) {
		unimplementedVisitor("visit(CicsExtractCertificateStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsExtractLogonMsgStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsExtractLogonMsgStmt n) {
		unimplementedVisitor("visit(CicsExtractLogonMsgStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsExtractProcessStmt. It reports visit(CicsExtractProcessStmt) and returns
	 * true.
	 */
	@Override
	public boolean visit(CicsExtractProcessStmt n) {
		unimplementedVisitor("visit(CicsExtractProcessStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsExtractTCPIPStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsExtractTCPIPStmt n) {
		unimplementedVisitor("visit(CicsExtractTCPIPStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsExtractTCTStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsExtractTCTStmt n) {
		unimplementedVisitor("visit(CicsExtractTCTStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsExtractWebStmt) and returns true. It is the last extract test.
	 */
	@Override
	public boolean visit(CicsExtractWebStmt n) {
		unimplementedVisitor("visit(CicsExtractWebStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsForceTimerStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsForceTimerStmt n) {
		unimplementedVisitor("visit(CicsForceTimerStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reached only after the earlier CicsFreeMainStmt test has failed. It reports
	 * visit(CicsFreeStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsFreeStmt n) {
		unimplementedVisitor("visit(CicsFreeStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsGetContainerStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsGetContainerStmt n) {
		unimplementedVisitor("visit(CicsGetContainerStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * CicsGetCounterStmt is tested before the DCounter form. The default reports its label and
	 * returns true.
	 */
	@Override
	public boolean visit(CicsGetCounterStmt n) {
		unimplementedVisitor("visit(CicsGetCounterStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsGetDCounterStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsGetDCounterStmt n) {
		unimplementedVisitor("visit(CicsGetDCounterStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * CicsGetNextActivityStmt is the first of five get-next tests. The default reports its label
	 * and returns true.
	 */
	@Override
	public boolean visit(CicsGetNextActivityStmt n) {
		unimplementedVisitor("visit(CicsGetNextActivityStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsGetNextContainerStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsGetNextContainerStmt n) {
		unimplementedVisitor("visit(CicsGetNextContainerStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsGetNextEventStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsGetNextEventStmt n) {
		unimplementedVisitor("visit(CicsGetNextEventStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsGetNextProcessStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsGetNextProcessStmt n) {
		unimplementedVisitor("visit(CicsGetNextProcessStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsGetNextTimerStmt, the last get-next test. It reports its label and returns
	 * true.
	 */
	@Override
	public boolean visit(CicsGetNextTimerStmt n) {
		unimplementedVisitor("visit(CicsGetNextTimerStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * CicsInquireActivityIdStmt is the first of five inquire tests. The default reports its label
	 * and returns true.
	 */
	@Override
	public boolean visit(CicsInquireActivityIdStmt n) {
		unimplementedVisitor("visit(CicsInquireActivityIdStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsInquireContainerStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsInquireContainerStmt n) {
		unimplementedVisitor("visit(CicsInquireContainerStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsInquireEventStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsInquireEventStmt n) {
		unimplementedVisitor("visit(CicsInquireEventStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsInquireProcessStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsInquireProcessStmt n) {
		unimplementedVisitor("visit(CicsInquireProcessStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsInquireTimerStmt, the last inquire test. It reports its label and returns
	 * true.
	 */
	@Override
	public boolean visit(CicsInquireTimerStmt n) {
		unimplementedVisitor("visit(CicsInquireTimerStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * CicsIssueAbendStmt is the first CicsIssue test. The earlier CicsAbendStmt test has already
	 * taken nodes of that type. The default reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsIssueAbendStmt n) {
		unimplementedVisitor("visit(CicsIssueAbendStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsIssueAbortOrEndStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsIssueAbortOrEndStmt n) {
		unimplementedVisitor("visit(CicsIssueAbortOrEndStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsIssueAddStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsIssueAddStmt n) {
		unimplementedVisitor("visit(CicsIssueAddStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsIssueConfirmationStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsIssueConfirmationStmt n) {
		unimplementedVisitor("visit(CicsIssueConfirmationStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsIssueCopyStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsIssueCopyStmt n) {
		unimplementedVisitor("visit(CicsIssueCopyStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsIssueDisconnectStmt) and returns true.
	 */
	@Override
	public boolean visit(CicsIssueDisconnectStmt n) {
		unimplementedVisitor("visit(CicsIssueDisconnectStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * CicsIssueEndFileStmt is tested before the end-output and EODS forms. The default reports its
	 * label and returns true.
	 */
	@Override
	public boolean visit(CicsIssueEndFileStmt n) {
		unimplementedVisitor("visit(CicsIssueEndFileStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsIssueEndOutputStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsIssueEndOutputStmt n) {
		unimplementedVisitor("visit(CicsIssueEndOutputStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsIssueEODSStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsIssueEODSStmt n) {
		unimplementedVisitor("visit(CicsIssueEODSStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * CicsIssueEraseAUPStmt is tested before CicsIssueEraseStmt, so an erase-AUP node that is also
	 * a CicsIssueEraseStmt comes here. The default reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsIssueEraseAUPStmt n) {
		unimplementedVisitor("visit(CicsIssueEraseAUPStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reached only after the erase-AUP test fails. It reports visit(CicsIssueEraseStmt) and
	 * returns true.
	 */
	@Override
	public boolean visit(CicsIssueEraseStmt n) {
		unimplementedVisitor("visit(CicsIssueEraseStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsIssueErrorStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsIssueErrorStmt n) {
		unimplementedVisitor("visit(CicsIssueErrorStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Reports visit(CicsIssueLoadStmt) and returns true. CicsLoadStmt is a separate type, tested
	 * earlier.
	 */
	@Override
	public boolean visit(CicsIssueLoadStmt n) {
		unimplementedVisitor("visit(CicsIssueLoadStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Default for CicsIssueNoteStmt. It reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsIssueNoteStmt n) {
		unimplementedVisitor("visit(CicsIssueNoteStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * CicsIssuePassStmt is tested just before CicsIssuePrepareStmt, the next type in the chain.
	 * The default reports its label and returns true.
	 */
	@Override
	public boolean visit(CicsIssuePassStmt n) {
		unimplementedVisitor("visit(CicsIssuePassStmt)"); //$NON-NLS-1$
		return true;
	}

}
