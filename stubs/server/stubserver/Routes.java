// Stand-in for the app's back-end server (stubs/server): the table of path → handler.
// Paths are those of net/api/APIService (relative to the base URL). Each entry names the generic handler
// of its family (accounts, reference data, the registry's records, businesses, files) and what it takes
// from the request; every service/* path needs a known token (else error "4").
package stubserver;

import com.google.gson.JsonElement;

import java.util.LinkedHashMap;
import java.util.Map;

final class Routes {
    /** Where kept files and generated PDFs are served, under the base URL. */
    static final String FILES = "files/";

    interface Handler {
        JsonElement handle(Call call) throws Exception;
    }

    static final class Route {
        final Handler handler;
        /** Answered as plain JSON (the getApiNoSecert client parses with the plain Gson converter). */
        final boolean plain;
        /** The handler's answer is the whole result, not the data of {error, msg, data}. */
        final boolean bare;

        Route(Handler handler, boolean plain) {
            this(handler, plain, false);
        }

        Route(Handler handler, boolean plain, boolean bare) {
            this.handler = handler;
            this.plain = plain;
            this.bare = bare;
        }
    }

    private Routes() {
    }

    static Map<String, Route> table() {
        Map<String, Route> t = new LinkedHashMap<>();

        // ---- start (getApiNoSecert) ----
        t.put("action/getGongGao.do", new Route(Reference::announcement, true));
        t.put("action/getVersion.do", new Route(Reference::version, true));

        // ---- accounts ----
        add(t, "action/loginClient.do", Accounts::login);
        add(t, "action/getValidCode.do", Accounts::validCode);
        add(t, "action/checkValidCode.do", Accounts::checkValidCode);
        add(t, "action/checkRegTime.do", Accounts::checkRegTime);
        add(t, "action/appReg.do", Accounts::register);
        add(t, "action/regClient.do", Accounts::registerWithFace);
        add(t, "action/resetPassword.do", Accounts::resetPassword);
        add(t, "action/saveNewPassword.do", Accounts::saveNewPassword);
        add(t, "action/checkFace.do", Accounts::checkFace);
        add(t, "action/getPortraitContrast.do", Accounts::checkFace);
        add(t, "action/getPortraitContrastForReg.do", Accounts::faceLogin);
        add(t, "action/uploadFileSub.do", Uploads::upload);
        add(t, "service/getClientInfo.do", Accounts::clientInfo);
        add(t, "service/changePhone.do", Accounts::changePhone);
        add(t, "service/changePwd.do", Accounts::changePassword);
        add(t, "service/userLogout.do", Accounts::deregister);
        add(t, "service/uploadCredSub.do", Accounts::uploadCred);
        add(t, "service/getClientConfig.do", Accounts::clientConfig);
        add(t, "service/saveClientConfig.do", Accounts::saveClientConfig);
        add(t, "service/saveClientInfo.do", Accounts::saveClientInfo);

        // ---- population registry checks, fee payment ----
        t.put("action/csb/checkIdentity.do", new Route(Identity::checkIdentity, false, true));
        add(t, "action/csb/queryIdentity.do", Identity::queryIdentity);
        add(t, "action/csb/getcheckoneMarriage.do", Identity::marriage);
        // getApiNoToken: its answer is read as PayResponse {error, url} itself
        t.put("tools/pay.do", new Route(Identity::pay, true, true));

        // ---- reference data (seed.json "dictionaries" etc.) ----
        add(t, "action/getBtnTips.do", Reference::tips);
        add(t, "action/getClause.do", Reference::clause);
        add(t, "action/getCredType.do", Reference.dictionary("cred_types", "items"));
        add(t, "action/getCountryList.do", Reference.dictionary("countries", "items"));
        add(t, "action/getBankList.do", Reference.dictionary("banks", "items"));
        add(t, "action/getGYFS.do", Reference.dictionary("gyfs", "items"));
        add(t, "action/getDkfsList.do", Reference.dictionary("dkfs", "items"));
        add(t, "action/getSkjgList.do", Reference.dictionary("skjg", "items"));
        add(t, "action/getAreaList.do", Reference.dictionary("areas", "items"));
        add(t, "action/getAreaListForQuanShu.do", Reference.dictionary("areas", "items"));
        add(t, "action/getSubBankList.do", Reference.dictionary("sub_banks", "items", "bank_id"));
        add(t, "action/getBankAmList.do", Reference.dictionary("bank_managers", "items", "sub_bank_id"));
        add(t, "action/getBankListFromYwt.do", Reference.dictionary("ywt_banks", null));
        add(t, "action/getYwtBanks.do", Reference.dictionary("ywt_banks", null));
        add(t, "action/getSubBankListFromYwt.do", Reference.dictionary("ywt_sub_banks", null, "bank_id=BANKID"));
        add(t, "action/getReason.do", Reference.dictionary("reasons", "reason"));
        add(t, "service/getPingjiaCode.do", Reference.dictionaryObject("assess_reasons"));

        // ---- the registry's records ----
        add(t, "service/confIrMed/query.do", Records::confirmations);
        add(t, "service/confIrMed/sendTure.do", Records::confirm);
        add(t, "service/getEquities.do", Registry::equities);
        add(t, "service/getWtrEquities.do", Registry::equities);
        add(t, "service/getEquitiesForJgw.do", Registry::equities);
        add(t, "service/getEquity.do", Registry::equityDetail);
        add(t, "service/getOwner.do", Registry::owners);
        add(t, "service/getOwner18.do", Registry::owners);
        add(t, "service/getHouseCheckCode.do", Registry::houseCheckCode);
        add(t, "service/getWtrList.do", Registry::delegators);
        add(t, "service/check/GetHousePaper.do", Registry::housePaper);
        add(t, "service/check/GetBdcRegBookInfo.do", Registry::registerBook);
        add(t, "service/check/GetRegisterBQPrint.do", Registry::registrationProof);
        add(t, "service/check/GetRegisteInfo.do", Registry::registrationInfo);
        add(t, "service/check/GetBDCCertificate.do", Registry::holdings);
        add(t, "service/check/GetRegisterBQPrintBDCALL.do", Registry::proofNumbers);
        add(t, "service/check/GetWtrRegisterBQPrintBDCALL.do", Registry::proofNumbers);
        add(t, "service/check/certificateSource.do", Registry::licenceKinds);
        add(t, "service/check/certificateSourceByType.do", Registry::licences);
        add(t, "service/check/GetCertificate.do", Registry::licence);

        // ---- businesses (办件) ----
        add(t, "service/getBusinesses.do", Businesses::list);
        add(t, "service/getBusinessesNew.do", Businesses::list);
        add(t, "service/delBusinesses.do", Businesses.delete());
        add(t, "service/buyerLinkToBiz.do", Businesses::link);
        add(t, "service/createMatchCode.do", Businesses::createMatchCode);
        add(t, "service/RealDoCheck.do", Businesses::realDoCheck);
        add(t, "service/RealDoCheckPlus.do", Businesses::realDoCheck);
        add(t, "service/jzqCheck.do", Businesses::realDoCheck);

        add(t, "service/checkConcordat.do", Businesses::checkOpenAgreement);

        // ---- sale agreements (买卖协议, type 9) ----
        add(t, "service/saveConcordat.do", Concordats::save);
        add(t, "service/getConcordatStep.do", Concordats::step);
        add(t, "service/sendConcordat.do", Concordats::send);
        add(t, "service/getConcordatList.do", Concordats::list);
        add(t, "service/getConcordatHtml.do", Concordats::html);
        add(t, "service/concordatHuiqian.do", Concordats::countersign);
        add(t, "service/delQlr.do", Concordats::deletePerson);

        // ---- my real estate records (我的不动产, type 16) and co-ownership changes (16/26) ----
        add(t, "service/initMyBdc.do", Registry::myRecord);
        add(t, "service/getMyBdc.do", Businesses.show("my_bdc"));
        add(t, "service/saveMyBdc.do", Registry::saveMyRecord);
        add(t, "service/getModify.do", Businesses.show("modify"));
        add(t, "service/saveModify.do", Families::saveModify);
        add(t, "service/huiqianModify.do", Businesses.countersign());

        // ---- change registration (变更登记, type 2) ----
        add(t, "service/initRealEstateReg.do", Families::realEstate);
        add(t, "service/getRealEstateReg.do", Businesses.show(null));
        add(t, "service/saveRealEstateReg.do", Families.saveRegistration(2));
        add(t, "service/regHuiqian.do", Businesses.countersign());

        // ---- certificate replacement (换证, type 4) ----
        add(t, "service/checkChangePapers.do", Families::checkPapers);
        add(t, "service/getChangePapers.do", Businesses.show("change_papers"));
        add(t, "service/saveChangePapers.do", Businesses.saveAndApply(4, 0));
        add(t, "service/huiqianChangePapers.do", Businesses.countersign());

        // ---- transfer registration after an agreement (转移登记, type 11) ----
        add(t, "service/setTransReg.do", Transfers::start);
        add(t, "service/getTransReg.do", Transfers::show);
        add(t, "service/saveTransReg.do", Families.saveRegistration(11));
        add(t, "service/editTransReg.do", Transfers::edit);
        add(t, "service/transHuiqian.do", Transfers::countersign);
        add(t, "service/editTransQLR.do", Transfers::editParty);

        // ---- adding a property to one's records (加件, type 14) ----
        add(t, "service/getClientEquityDetail.do", Families::equityApplication);
        add(t, "service/saveClientEquity.do", Families.saveRegistration(14));

        // ---- new-home transfer (商品房转移登记, 11/44) ----
        add(t, "service/spfTrans/init.do", NewHomes::init);
        add(t, "service/spfTrans/busInfo.do", NewHomes::busInfo);
        add(t, "service/spfTrans/clintInfo.do", NewHomes::clients);
        add(t, "service/spfTrans/houseInfo.do", NewHomes::houseInfo);
        add(t, "service/spfTrans/houseSave.do", NewHomes::houseSave);
        add(t, "service/spfTrans/agentSave.do", NewHomes::agentSave);
        add(t, "service/spfTrans/signSave.do", NewHomes::signSave);
        add(t, "service/spfTrans/payCodeInfo.do", NewHomes::payCode);
        add(t, "service/spfTrans/payExits.do", NewHomes::payExists);
        add(t, "service/spfTrans/checkPay.do", NewHomes::checkPay);
        add(t, "service/spfTrans/delCheck.do", NewHomes::deleteCheck);

        // ---- specially approved transfer (特批, 11/34) and pre-notice registration (预告登记, 35) ----
        add(t, "service/setSpfTrans.do", Families::approvedTransfer);
        add(t, "service/getSpfTrans.do", Families.signingView("trans", Families.TRANSFER_DOCUMENTS));
        add(t, "service/saveSpfTrans.do", Families.signingSave(Families.TRANSFER_DOCUMENTS));
        add(t, "service/getSpfTransSignFiles.do", Families.signingFiles(Families.TRANSFER_DOCUMENTS));
        add(t, "service/spfTransAgree.do", Families::signingAgree);
        add(t, "service/huiqianSpfTrans.do", Businesses.countersign());
        add(t, "service/sendBackSpfTrans.do", Businesses.back());
        add(t, "service/getSpfYugao.do", Families.signingView("yugao", Families.NOTICE_DOCUMENTS));
        add(t, "service/saveSpfYugao.do", Families.signingSave(Families.NOTICE_DOCUMENTS));
        add(t, "service/getSpfYgSignFiles.do", Families.signingFiles(Families.NOTICE_DOCUMENTS));
        add(t, "service/spfYugaoAgree.do", Families::signingAgree);
        add(t, "service/huiqianSpfYugao.do", Businesses.countersign());
        add(t, "service/sendBackSpfYugao.do", Businesses.back());

        // ---- cancelling an agreement (撤件, type 15) ----
        add(t, "service/initCcdRemove.do", Families::initCcdRemove);
        add(t, "service/getCcdRemove.do", Businesses.show("ccd_remove"));
        add(t, "service/saveCcdRemove.do", Businesses.saveAndApply(15, 0));
        add(t, "service/ccdRemoveHuiqian.do", Businesses.countersign());

        // ---- mortgage of one's own property (抵押, 1/22) ----
        add(t, "service/getMortgage.do", Businesses.show("mort"));
        add(t, "service/saveMortgage.do", Families::saveMortgage);
        add(t, "service/mortHuiqian.do", Businesses.countersign());
        add(t, "service/sendMsgForMort.do", Families::notifyPeople);
        add(t, "service/sendMsgForLoan.do", Families::notifyPeople);

        // ---- purchase-related mortgage (买卖相关抵押, 1/23 and 1/31) ----
        add(t, "service/initLoanByConcordat.do", Loans::fromAgreement);
        add(t, "service/getLoan.do", Loans::view);
        add(t, "service/saveLoanBySeller.do", Loans.save("jf_qlr"));
        add(t, "service/saveLoanByBuyer.do", Loans.save("yf_qlr"));
        add(t, "service/sendLoan.do", Loans::send);
        add(t, "service/loanHuiqian.do", Businesses.countersign());
        add(t, "service/saveLoanQlr.do", Loans::addPerson);
        add(t, "service/selectLoanForConcordat.do", Families::loansOfProperty);
        add(t, "service/setLoanForConcordat.do", Families::loanForAgreement);

        // ---- around the businesses ----
        add(t, "service/getClientConcordats.do", Families::agreementNumbers);
        add(t, "service/clientSign.do", Families::sign);
        add(t, "service/cacheFaceInfo.do", Families::keepFace);
        add(t, "service/doVerify.do", Families::verify);
        add(t, "service/doCheckReport.do", Families::checkReport);
        add(t, "service/checkZiliaoZjjg.do", Families::fundSupervision);
        add(t, "service/checkSFK.do", Families::checkDownPayment);
        add(t, "service/getFCDYlist.do", Families::mortgageOf);
        add(t, "service/getZiZhiFileAll.do", Families::allFiles);
        add(t, "service/uploadZiZhiFile.do", Materials::upload);
        add(t, "service/getPersonInfoHTML.do", Families::peopleHtml);

        // ---- bank-drafted mortgage (现房抵押, type 36) and agreements (个金部, type 27/105) ----
        add(t, "service/getNewDiya.do", Families::bankMortgage);
        add(t, "service/getNewDiyaXieyi.do", Families::bankMortgageText);
        add(t, "service/newDiyaAgree.do", Families::bankMortgageAgree);
        add(t, "service/huiqianNewDiya.do", Businesses.countersign());
        add(t, "service/sendBackNewDiya.do", Businesses.back());
        add(t, "service/getGjbConcordat.do", Families::financeAgreement);
        add(t, "service/gjbCcdHuiqian.do", Businesses.countersign());

        // ---- reservations (预约) ----
        add(t, "service/getBizForYuyue.do", Services::bizForReservation);
        add(t, "service/getNextEightWorkDays.do", Services::workDays);
        add(t, "service/initYuyue.do", Services::initReservation);
        add(t, "service/doYuyue.do", Services::reserve);
        add(t, "service/clientYuyue.do", Services::reservations);
        add(t, "service/clientYuyueDetail.do", Services::reservation);

        // ---- ratings (评价) ----
        add(t, "service/getClientAssessList.do", Records.list("assessments", null, "owner"));
        add(t, "service/getClientAssess.do", Records.one("assessments", "owner", "uuid"));
        add(t, "service/doAssess.do", Services::rate);
        add(t, "service/doBdcAssess.do", Services::rateOnSite);

        // ---- authorisations (授权委托) ----
        add(t, "action/getYhsqTypes.do", Services::authorisationTypes);
        add(t, "service/getYhsqList.do", Services::authorisations);
        add(t, "service/getYhsqInfo.do", Services::authorisation);
        add(t, "service/saveYhsq.do", Services::saveAuthorisation);
        add(t, "service/delYhsq.do", Services::deleteAuthorisation);

        // ---- enterprises (企业绑定) ----
        add(t, "service/getEntList.do", Records.list("enterprises", null, "owner"));
        add(t, "service/getEnt.do", Records.one("enterprises", "owner", "ent_uuid=uuid"));
        add(t, "service/saveEnt.do", Services::saveEnterprise);
        add(t, "service/delEnt.do", Records.delete("enterprises", "uuid", "ent_uuid"));
        add(t, "service/checkHasEnt.do", Services::hasEnterprise);

        // ---- news and messages ----
        add(t, "service/getNewsCategory.do", Reference.dictionary("news_categories", "category"));
        add(t, "service/getNewsAtHead.do", Services.flaggedNews("at_head"));
        add(t, "service/getNewsAtTop.do", Services.flaggedNews("at_top"));
        add(t, "service/getNews.do", Records.page("news", null, null, "category_id"));
        add(t, "service/getNewsDetail.do", Services::newsDetail);
        add(t, "service/getMsgList.do", Records.page("messages", "list", "owner"));
        add(t, "service/readMsg.do", Services.readMessage("messages"));
        add(t, "service/getSiteMessageList.do", Records.page("site_messages", null, "owner"));
        add(t, "service/getSiteMessageDetail.do", Services.readMessage("site_messages"));

        // ---- documents of a business (资料 / 资质) ----
        add(t, "service/getZiLiaoConfig.do", Materials::config);
        add(t, "service/uploadZiLiaoSub.do", Materials::uploadForBusiness);
        add(t, "service/uploadZiZhi.do", Materials::upload);
        add(t, "service/uploadZiZhiTest.do", Materials::upload);
        add(t, "service/getZiLiaoFileList.do", Materials::list);
        add(t, "service/getZiZhiFileList.do", Materials::groups);
        add(t, "service/checkZiLiaoSub.do", Materials::check);
        add(t, "service/delZiLiao.do", Materials::deleteEntries);
        add(t, "service/delZiZhi.do", Materials::deleteEntries);
        add(t, "service/delZiLiaoFile.do", Materials::deleteFiles);
        add(t, "service/delZiZhiFile.do", Materials::deleteFiles);
        add(t, "service/delZiLiaoByBUUID.do", Materials::deleteAll);
        add(t, "service/delZiZhiByBUUID.do", Materials::deleteAll);

        // ---- other registry queries ----
        add(t, "service/check/getFileStatus.do", Queries::fileStatus);
        add(t, "service/check/GetSpfContractList.do", Queries::contracts);
        add(t, "service/check/GetSpfContractInfo.do", Queries::newHomeContract);
        add(t, "service/check/GetCunLiangInfo.do", Queries::resaleContract);
        add(t, "service/check/bdcPaperNoCheck.do", Queries::paperCheck);
        add(t, "service/check/fdcPaperNoCheck.do", Queries::paperCheck);
        add(t, "service/check/GetBDCDJJLInfo.do", Queries::printRecords);
        add(t, "service/check/getTax.do", Queries::taxPaid);
        add(t, "service/SendFileToFjb.do", Queries::sendToBank);
        add(t, "service/getBankTplFile.do", Queries::bankTemplates);
        add(t, "service/sw/dic.do", Queries::taxDictionary);
        add(t, "service/sw/xqmc.do", Queries::compounds);
        add(t, "service/sw/taxInfo.do", Queries::taxInfo);
        add(t, "service/sw/calculate.do", Queries::calculate);
        add(t, "service/dzzzbzApply.do", Queries::applyProof);
        add(t, "service/dzzzbzDetail.do", Queries::proofDetail);
        add(t, "service/getWtrEntList.do", Registry::enterprises);

        // ---- PDFs of a business ----
        add(t, "service/getShenqingshuPdf.do", Businesses.pdf("不动产登记申请书"));
        add(t, "service/getReportForBiz.do", Businesses.pdf("不动产登记受理凭证"));
        add(t, "service/getFileReportForBiz.do", Businesses.pdf("不动产登记收件清单"));
        add(t, "service/getQSDJForTransReg.do", Businesses.pdf("契税申报表"));
        add(t, "service/getFQBGXY.do", Businesses.pdf("夫妻间不动产变更协议"));
        add(t, "service/getRegXY.do", Businesses.pdf("不动产登记协议"));
        add(t, "service/downloadCcdPdf.do", Businesses.pdf("买卖协议撤销申请"));
        add(t, "service/getHeTongFromBDC.do", Businesses.pdf("存量房屋买卖合同"));
        add(t, "service/getHeTongFromBDC", Businesses.pdf("存量房屋买卖合同"));

        // ---- files ----
        add(t, "service/uploadFile.do", Uploads::upload);
        add(t, "service/getUploadFile.do", Uploads::listUploads);
        return t;
    }

    private static void add(Map<String, Route> table, String path, Handler handler) {
        table.put(path, new Route(handler, false));
    }
}
