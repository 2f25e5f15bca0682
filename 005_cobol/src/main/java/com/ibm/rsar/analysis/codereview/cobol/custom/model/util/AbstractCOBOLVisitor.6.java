package com.ibm.rsar.analysis.codereview.cobol.custom.model.util;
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
import com.ibm.etools.cobol.application.model.cobol.CicsMonitorStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsMoveContainerStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsOnClause;
import com.ibm.etools.cobol.application.model.cobol.CicsPointStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsPostStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsPurgeMessageStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsPutContainerStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsQueryCounterStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsQueryDCounterStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsQuerySecurityStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsReceiveMapMappingDevStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsReceivePartnStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsReceiveStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsRemoveSubeventStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsResetACQProcessStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsResetActivityStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsResumeStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsRetrieveReattachEventStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsRetrieveSubeventStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsRewindCounterStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsRewindDCounterStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsRouteStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsRunStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSendControlStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSendMapMappingDevStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSendPageStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSendPartnSetStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSendStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSignOffStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSignOnStmt;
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
import com.ibm.etools.cobol.application.model.cobol.CicsStartBrowseActivityStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsStartBrowseContainerStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsStartBrowseEventStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsStartBrowseProcessStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsStartBrowseTimerStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsStartChannelStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSubeventClause;
import com.ibm.etools.cobol.application.model.cobol.CicsSuspendStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSyncPointRollBackStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsTestEventStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsTimeFormatDays;
import com.ibm.etools.cobol.application.model.cobol.CicsTransformDataToXMLStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsTransformXMLToDataStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsUpdateCounterStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsUpdateDCounterStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsVerifyPasswordStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsVerifyPhraseStmt;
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

public abstract class AbstractCOBOLVisitor implements ICOBOLVisitor {

	/**
	 * Visit a CICS ISSUE PREPARE statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsIssuePrepareStmt n) {
		unimplementedVisitor("visit(CicsIssuePrepareStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS ISSUE PRINT statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsIssuePrintStmt n) {
		unimplementedVisitor("visit(CicsIssuePrintStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS ISSUE QUERY statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsIssueQueryStmt n) {
		unimplementedVisitor("visit(CicsIssueQueryStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS ISSUE RECEIVE statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsIssueReceiveStmt n) {
		unimplementedVisitor("visit(CicsIssueReceiveStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS ISSUE REPLACE statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsIssueReplaceStmt n) {
		unimplementedVisitor("visit(CicsIssueReplaceStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS ISSUE RESET statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsIssueResetStmt n) {
		unimplementedVisitor("visit(CicsIssueResetStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS ISSUE SEND statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsIssueSendStmt n) {
		unimplementedVisitor("visit(CicsIssueSendStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS ISSUE SIGNAL statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsIssueSignalStmt n) {
		unimplementedVisitor("visit(CicsIssueSignalStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS ISSUE WAIT statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsIssueWaitStmt n) {
		unimplementedVisitor("visit(CicsIssueWaitStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS JOURNAL statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsJournalStmt n) {
		unimplementedVisitor("visit(CicsJournalStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS LINK ACQPROCESS statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsLinkACQProcessStmt n) {
		unimplementedVisitor("visit(CicsLinkACQProcessStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS LINK ACTIVITY statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsLinkActivityStmt n) {
		unimplementedVisitor("visit(CicsLinkActivityStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS MONITOR statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsMonitorStmt n) {
		unimplementedVisitor("visit(CicsMonitorStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS MOVE CONTAINER statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsMoveContainerStmt n) {
		unimplementedVisitor("visit(CicsMoveContainerStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS ON clause. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsOnClause n) {
		unimplementedVisitor("visit(CicsOnClause)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS POINT statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsPointStmt n) {
		unimplementedVisitor("visit(CicsPointStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS POST statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsPostStmt n) {
		unimplementedVisitor("visit(CicsPostStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS PURGE MESSAGE statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsPurgeMessageStmt n) {
		unimplementedVisitor("visit(CicsPurgeMessageStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS PUT CONTAINER statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsPutContainerStmt n) {
		unimplementedVisitor("visit(CicsPutContainerStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS QUERY COUNTER statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsQueryCounterStmt n) {
		unimplementedVisitor("visit(CicsQueryCounterStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS QUERY DCOUNTER statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsQueryDCounterStmt n) {
		unimplementedVisitor("visit(CicsQueryDCounterStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS QUERY SECURITY statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsQuerySecurityStmt n) {
		unimplementedVisitor("visit(CicsQuerySecurityStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS RECEIVE MAP MAPPINGDEV statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsReceiveMapMappingDevStmt n) {
		unimplementedVisitor("visit(CicsReceiveMapMappingDevStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS RECEIVE PARTN statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsReceivePartnStmt n) {
		unimplementedVisitor("visit(CicsReceivePartnStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS RECEIVE statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsReceiveStmt n) {
		unimplementedVisitor("visit(CicsReceiveStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS REMOVE SUBEVENT statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsRemoveSubeventStmt n) {
		unimplementedVisitor("visit(CicsRemoveSubeventStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS RESET ACQPROCESS statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsResetACQProcessStmt n) {
		unimplementedVisitor("visit(CicsResetACQProcessStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS RESET ACTIVITY statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsResetActivityStmt n) {
		unimplementedVisitor("visit(CicsResetActivityStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS RESUME statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsResumeStmt n) {
		unimplementedVisitor("visit(CicsResumeStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS RETRIEVE REATTACH EVENT statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsRetrieveReattachEventStmt n) {
		unimplementedVisitor("visit(CicsRetrieveReattachEventStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS RETRIEVE SUBEVENT statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsRetrieveSubeventStmt n) {
		unimplementedVisitor("visit(CicsRetrieveSubeventStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS REWIND COUNTER statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsRewindCounterStmt n) {
		unimplementedVisitor("visit(CicsRewindCounterStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS REWIND DCOUNTER statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsRewindDCounterStmt n) {
		unimplementedVisitor("visit(CicsRewindDCounterStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS ROUTE statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsRouteStmt n) {
		unimplementedVisitor("visit(CicsRouteStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS RUN statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsRunStmt n) {
		unimplementedVisitor("visit(CicsRunStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SEND CONTROL statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSendControlStmt n) {
		unimplementedVisitor("visit(CicsSendControlStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SEND MAP MAPPINGDEV statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSendMapMappingDevStmt n) {
		unimplementedVisitor("visit(CicsSendMapMappingDevStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SEND PAGE statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSendPageStmt n) {
		unimplementedVisitor("visit(CicsSendPageStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SEND PARTNSET statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSendPartnSetStmt n) {
		unimplementedVisitor("visit(CicsSendPartnSetStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SEND statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSendStmt n) {
		unimplementedVisitor("visit(CicsSendStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SIGNAL EVENT statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSignalEventStmt n) {
		unimplementedVisitor("visit(CicsSignalEventStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SIGNOFF statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSignOffStmt n) {
		unimplementedVisitor("visit(CicsSignOffStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SIGNON statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSignOnStmt n) {
		unimplementedVisitor("visit(CicsSignOnStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SOAPFAULT ADD statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSoapFaultAddStmt n) {
		unimplementedVisitor("visit(CicsSoapFaultAddStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SOAPFAULT CREATE statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSoapFaultCreateStmt n) {
		unimplementedVisitor("visit(CicsSoapFaultCreateStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SOAPFAULT DELETE statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSoapFaultDeleteStmt n) {
		unimplementedVisitor("visit(CicsSoapFaultDeleteStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SPOOL CLOSE statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSpoolCloseStmt n) {
		unimplementedVisitor("visit(CicsSpoolCloseStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SPOOL OPEN INPUT statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSpoolOpenInputStmt n) {
		unimplementedVisitor("visit(CicsSpoolOpenInputStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SPOOL OPEN OUTPUT statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSpoolOpenOutputStmt n) {
		unimplementedVisitor("visit(CicsSpoolOpenOutputStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SPOOL READ statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSpoolReadStmt n) {
		unimplementedVisitor("visit(CicsSpoolReadStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SPOOL WRITE statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSpoolWriteStmt n) {
		unimplementedVisitor("visit(CicsSpoolWriteStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Visit a CICS START ATTACH statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsStartAttachStmt n) {
		unimplementedVisitor("visit(CicsStartAttachStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS START BREXIT statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsStartBrExitStmt n) {
		unimplementedVisitor("visit(CicsStartBrExitStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Visit a CICS START BROWSE ACTIVITY statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsStartBrowseActivityStmt n) {
		unimplementedVisitor("visit(CicsStartBrowseActivityStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS START BROWSE CONTAINER statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsStartBrowseContainerStmt n) {
		unimplementedVisitor("visit(CicsStartBrowseContainerStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Visit a CICS START BROWSE EVENT statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsStartBrowseEventStmt n) {
		unimplementedVisitor("visit(CicsStartBrowseEventStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS START BROWSE PROCESS statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsStartBrowseProcessStmt n) {
		unimplementedVisitor("visit(CicsStartBrowseProcessStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS START BROWSE TIMER statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsStartBrowseTimerStmt n) {
		unimplementedVisitor("visit(CicsStartBrowseTimerStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Visit a CICS START CHANNEL statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsStartChannelStmt n) {
		unimplementedVisitor("visit(CicsStartChannelStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SUBEVENT clause. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSubeventClause n) {
		unimplementedVisitor("visit(CicsSubeventClause)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SUSPEND statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSuspendStmt n) {
		unimplementedVisitor("visit(CicsSuspendStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS SYNCPOINT ROLLBACK statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsSyncPointRollBackStmt n) {
		unimplementedVisitor("visit(CicsSyncPointRollBackStmt)"); //$NON-NLS-1$
		return true;
	}

	/**
	 * Visit a CICS TEST EVENT statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsTestEventStmt n) {
		unimplementedVisitor("visit(CicsTestEventStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS TIMEFORMAT DAYS node. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsTimeFormatDays n) {
		unimplementedVisitor("visit(CicsTimeFormatDays)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS TRANSFORM DATATOXML statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsTransformDataToXMLStmt n) {
		unimplementedVisitor("visit(CicsTransformDataToXMLStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS TRANSFORM XMLTODATA statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsTransformXMLToDataStmt n) {
		unimplementedVisitor("visit(CicsTransformXMLToDataStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS UPDATE COUNTER statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsUpdateCounterStmt n) {
		unimplementedVisitor("visit(CicsUpdateCounterStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS UPDATE DCOUNTER statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsUpdateDCounterStmt n) {
		unimplementedVisitor("visit(CicsUpdateDCounterStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS VERIFY PASSWORD statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsVerifyPasswordStmt n) {
		unimplementedVisitor("visit(CicsVerifyPasswordStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS VERIFY PHRASE statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsVerifyPhraseStmt n) {
		unimplementedVisitor("visit(CicsVerifyPhraseStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS WAIT CICS statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsWaitCicsStmt n) {
		unimplementedVisitor("visit(CicsWaitCicsStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS WAIT CONVID statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsWaitConvIdStmt n) {
		unimplementedVisitor("visit(CicsWaitConvIdStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS WAIT EVENT statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsWaitEventStmt n) {
		unimplementedVisitor("visit(CicsWaitEventStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS WAIT EXTERNAL statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsWaitExternalStmt n) {
		unimplementedVisitor("visit(CicsWaitExternalStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS WAIT JOURNALNAME statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsWaitJournalNameStmt n) {
		unimplementedVisitor("visit(CicsWaitJournalNameStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS WAIT JOURNALNUM statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsWaitJournalNumStmt n) {
		unimplementedVisitor("visit(CicsWaitJournalNumStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS WAIT JOURNAL statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsWaitJournalStmt n) {
		unimplementedVisitor("visit(CicsWaitJournalStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS WAIT SIGNAL statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsWaitSignalStmt n) {
		unimplementedVisitor("visit(CicsWaitSignalStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS WAIT TERMINAL statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsWaitTerminalStmt n) {
		unimplementedVisitor("visit(CicsWaitTerminalStmt)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS WEB BODY clause. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsWebBodyClause n) {
		unimplementedVisitor("visit(CicsWebBodyClause)"); //$NON-NLS-1$
		return true;
	}
	
	/**
	 * Visit a CICS WEB CLOSE statement. Reports it as unimplemented and returns true by default.
	 */
	public boolean visit(CicsWebCloseStmt n) {
		unimplementedVisitor("visit(CicsWebCloseStmt)"); //$NON-NLS-1$
		return true;
	}

}
