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

        Route(Handler handler, boolean plain) {
            this.handler = handler;
            this.plain = plain;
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
        add(t, "service/concordatHuiqian.do", Businesses.agree());
        add(t, "service/delQlr.do", Concordats::deletePerson);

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
        add(t, "service/uploadZiLiaoSub.do", Materials::upload);
        add(t, "service/uploadZiZhi.do", Materials::upload);
        add(t, "service/uploadZiZhiTest.do", Materials::upload);
        add(t, "service/getZiLiaoFileList.do", Materials::list);
        add(t, "service/checkZiLiaoSub.do", Materials::check);
        add(t, "service/delZiLiao.do", Materials::deleteEntries);
        add(t, "service/delZiZhi.do", Materials::deleteEntries);
        add(t, "service/delZiLiaoFile.do", Materials::deleteFiles);
        add(t, "service/delZiZhiFile.do", Materials::deleteFiles);
        add(t, "service/delZiLiaoByBUUID.do", Materials::deleteAll);
        add(t, "service/delZiZhiByBUUID.do", Materials::deleteAll);

        // ---- files ----
        add(t, "service/uploadFile.do", Uploads::upload);
        add(t, "service/getUploadFile.do", Uploads::listUploads);
        return t;
    }

    private static void add(Map<String, Route> table, String path, Handler handler) {
        table.put(path, new Route(handler, false));
    }
}
