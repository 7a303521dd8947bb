/*
 * Holds an embedded JSON map of names to capitals and hands out multiple-choice quiz questions one
 * at a time. The constructor parses the JSON with Gson into StateCapital pairs, builds a separate
 * list of every capital, then shuffles the pairs so each instance asks them in a random order.
 * nextQuestion walks the shuffled pairs by questionIndex and pairs each name with four candidate
 * capitals drawn from the capital list. Question and StateCapital are value holders whose equality
 * and hash use all their fields. Calling nextQuestion after every pair has been asked throws.
 */
package app.quiz;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class StateCapitalQuiz {
    /**
     * One quiz item: the name being asked about, the candidate capitals in display order, and the
     * capital that counts as right. Equality compares answers as an ordered list, so the same
     * choices in a different order are unequal.
     */
    public static final class Question {
        public final String queryState;
        public final List<String> answers;
        public final String correctAnswer;

        public Question(String queryState, List<String> answers, String correctAnswer) {
            // These checks throw if any argument is null, so a constructed Question has every
            // field set.
            Intrinsics.checkNotNullParameter(queryState, "queryState");
            Intrinsics.checkNotNullParameter(answers, "answers");
            Intrinsics.checkNotNullParameter(correctAnswer, "correctAnswer");

            this.queryState = queryState;
            this.answers = answers;
            this.correctAnswer = correctAnswer;
        }

        @Override
        public boolean equals(Object obj) {
            // Identical references return true at once; otherwise obj must be a Question whose
            // three fields match pairwise through null-tolerant Intrinsics.areEqual, and anything
            // else, including null, gives false.
            if (this != obj) {
                if (obj instanceof Question) {
                    Question that = (Question) obj;
                    if (Intrinsics.areEqual(this.queryState, that.queryState) &&
                            Intrinsics.areEqual(this.answers, that.answers) &&
                            Intrinsics.areEqual(this.correctAnswer, that.correctAnswer)) {
                        return true;
                    }
                }

                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String text = this.queryState;
            // Computes 31*(31*h(queryState)+h(answers))+h(correctAnswer) over the same fields
            // equals compares, so equal questions hash alike; for example, field hashes 1, 2 and 3
            // give (1*31+2)*31+3 = 1026.
            int result = (text != null ? text.hashCode() : 0) * 31;
            List<String> answerList = this.answers;
            result = (result + (answerList != null ? answerList.hashCode() : 0)) * 31;
            text = this.correctAnswer;
            return result + (text != null ? text.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Question(queryState=" + this.queryState + ", answers=" + this.answers + ", correctAnswer=" + this.correctAnswer + ")";
        }
    }

    /**
     * A name and its capital; the constructor below builds one from each map entry.
     */
    public static final class StateCapital {
        public final String state;
        public final String capital;

        public StateCapital(String state, String capital) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(capital, "capital");

            this.state = state;
            this.capital = capital;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof StateCapital) {
                    StateCapital that = (StateCapital) obj;
                    if (Intrinsics.areEqual(this.state, that.state) &&
                            Intrinsics.areEqual(this.capital, that.capital)) {
                        return true;
                    }
                }

                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String text = this.state;
            // Uses the same multiplier scheme as Question over two fields: hashes 4 and 5 give
            // 4*31+5 = 129.
            int result = (text != null ? text.hashCode() : 0) * 31;
            text = this.capital;
            return result + (text != null ? text.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "StateCapital(state=" + this.state + ", capital=" + this.capital + ")";
        }
    }

    /**
     * Position in stateCapitals of the next pair to ask; starts at 0, and nextQuestion advances
     * it. It is public, so callers can read or change progress.
     */
    public int questionIndex;
    /**
     * Field initializers run before the constructor body, so this JSON is already set when the
     * constructor parses it. Keys are the asked names and values the capitals; some values join
     * several cities with " / " into one answer string.
     */
    public String countryCapitalsJson = "\n            {   \"AFGHANISTAN\": \"KABUL\",   \"ALBANIA\": \"TIRANA\",   \"ALGERIA\": \"ALGIERS\",   \"ANDORRA\": \"ANDORRA LA VELLA\",   \"ANGOLA\": \"LUANDA\",   \"ANTIGUA and BARBUDA\": \"SAINT JOHN'S\",   \"ARGENTINA\": \"BUENOS AIRES\",   \"ARMENIA\": \"YEREVAN\",   \"AUSTRALIA\": \"CANBERRA\",   \"AUSTRIA\": \"VIENNA\",   \"AZERBAIJAN\": \"BAKU\",   \"The BAHAMAS\": \"NASSAU\",   \"BAHRAIN\": \"MANAMA\",   \"BANGLADESH\": \"DHAKA\",   \"BARBADOS\": \"BRIDGETOWN\",   \"BELARUS\": \"MINSK\",   \"BELGIUM\": \"BRUSSELS\",   \"BELIZE\": \"BELMOPAN\",   \"BENIN\": \"PORTO-NOVO\",   \"BHUTAN\": \"THIMPHU\",   \"BOLIVIA\": \"SUCRE\",   \"BOSNIA and HERZEGOVINA\": \"SARAJEVO\",   \"BOTSWANA\": \"GABORONE\",   \"BRAZIL\": \"BRASILIA\",   \"BRUNEI\": \"BANDAR SERI BEGAWAN\",   \"BULGARIA\": \"SOFIA\",   \"BURKINA FASO\": \"OUAGADOUGOU\",   \"BURUNDI\": \"BUJUMBURA\",   \"CABO VERDE\": \"PRAIA\",   \"CAMBODIA\": \"PHNOM PENH\",   \"CAMEROON\": \"YAOUNDE\",   \"CANADA\": \"OTTAWA\",   \"CENTRAL AFRICAN REPUBLIC\": \"BANGUI\",   \"CHAD\": \"N'DJAMENA\",   \"CHILE\": \"SANTIAGO\",   \"CHINA\": \"BEIJING\",   \"COLOMBIA\": \"BOGOT\u00c1\",   \"COMOROS\": \"MORONI\",   \"The DEMOCRATIC REPUBLIC of CONGO\": \"KINSHASA\",   \"COSTA RICA\": \"SAN JOSE\",   \"C\u00d4TE D'IVOIRE\": \"YAMOUSSOUKRO\",   \"CROATIA\": \"ZAGREB\",   \"CUBA\": \"HAVANA\",   \"CYPRUS\": \"NICOSIA\",   \"CZECH REPUBLIC\": \"PRAGUE\",   \"DENMARK\": \"COPENHAGEN\",   \"DJIBOUTI\": \"DJIBOUTI (CITY)\",   \"DOMINICA\": \"ROSEAU\",   \"DOMINICAN REPUBLIC\": \"SANTO DOMINGO\",   \"ECUADOR\": \"QUITO\",   \"EGYPT\": \"CAIRO\",   \"EL SALVADOR\": \"SAN SALVADOR\",   \"EQUATORIAL GUINEA\": \"MALABO\",   \"ERITREA\": \"ASMARA\",   \"ESTONIA\": \"TALLINN\",   \"ESWATINI\": \"MBABANE\",   \"ETHIOPIA\": \"ADDIS ABABA\",   \"FEDERATED STATES OF MICRONESIA\": \"PALIKIR\",   \"FIJI\": \"SUVA\",   \"FINLAND\": \"HELSINKI\",   \"FRANCE\": \"PARIS\",   \"GABON\": \"LIBREVILLE\",   \"The GAMBIA\": \"BANJUL\",   \"GEORGIA\": \"TBILISI\",   \"GERMANY\": \"BERLIN\",   \"GHANA\": \"ACCRA\",   \"GREECE\": \"ATHENS\",   \"GRENADA\": \"SAINT GEORGE'S\",   \"GUATEMALA\": \"GUATEMALA CITY\",   \"GUINEA\": \"CONAKRY\",   \"GUINEA-BISSAU\": \"BISSAU\",   \"GUYANA\": \"GEORGETOWN\",   \"HAITI\": \"PORT-AU-PRINCE\",   \"HONDURAS\": \"TEGUCIGALPA\",   \"HUNGARY\": \"BUDAPEST\",   \"ICELAND\": \"REYKJAVIK\",   \"INDIA\": \"NEW DELHI\",   \"INDONESIA\": \"JAKARTA\",   \"IRAN\": \"TEHRAN\",   \"IRAQ\": \"BAGHDAD\",   \"IRELAND\": \"DUBLIN\",   \"ISRAEL\": \"JERUSALEM / TEL AVIV\",   \"ITALY\": \"ROME\",   \"JAMAICA\": \"KINGSTON\",   \"JAPAN\": \"TOKYO\",   \"JORDAN\": \"AMMAN\",   \"KAZAKHSTAN\": \"ASTANA\",   \"KENYA\" : \"NAIROBI\",   \"KIRIBATI\": \"SOUTH TARAWA\",   \"KOSOVO\": \"PRISTINA\",   \"KUWAIT\": \"KUWAIT CITY\",   \"KYRGYZSTAN\": \"BISHKEK\",   \"LAOS\": \"VIENTIANE\",   \"LATVIA\": \"RIGA\",   \"LEBANON\": \"BEIRUT\",   \"LESOTHO\": \"MASERU\",   \"LIBERIA\": \"MONROVIA\",   \"LIBYA\": \"TRIPOLI\",   \"LIECHTENSTEIN\": \"VADUZ\",   \"LITHUANIA\": \"VILNIUS\",   \"LUXEMBOURG\": \"LUXEMBOURG\",   \"MADAGASCAR\": \"ANTANANARIVO\",   \"MALAWI\": \"LILONGWE\",   \"MALAYSIA\": \"KUALA LUMPUR\",   \"MALDIVES\": \"MALE\",   \"MALI\": \"BAMAKO\",   \"MALTA\": \"VALLETTA\",   \"MARSHALL ISLANDS\": \"MAJURO\",   \"MAURITANIA\": \"NOUAKCHOTT\",   \"MAURITIUS\": \"PORT LOUIS\",   \"MEXICO\": \"MEXICO CITY\",   \"MOLDOVA\": \"CHISINAU\",   \"MONACO\": \"MONACO\",   \"MONGOLIA\": \"ULAANBAATAR\",   \"MONTENEGRO\": \"PODGORICA\",   \"MOROCCO\": \"RABAT\",   \"MOZAMBIQUE\": \"MAPUTO\",   \"MYANMAR\": \"NAY PYI TAW\",   \"NAMIBIA\": \"WINDHOEK\",   \"NAURU\": \"YAREN DISTRICT\",   \"NEPAL\": \"KATHMANDU\",   \"NETHERLANDS\": \"AMSTERDAM\",   \"NEW ZEALAND\": \"WELLINGTON\",   \"NICARAGUA\": \"MANAGUA\",   \"NIGER\": \"NIAMEY\",   \"NIGERIA\": \"ABUJA\",   \"NORTH KOREA\": \"PYONGYANG\",   \"NORTH MACEDONIA\" : \"SKOPJE\",   \"NORWAY\": \"OSLO\",   \"OMAN\" : \"MUSCAT\",   \"PAKISTAN\": \"ISLAMABAD\",   \"PALAU\": \"NGERULMUD\",   \"PALESTINE\": \"JERUSALEM / RAMALLAH\",   \"PANAMA\": \"PANAMA CITY\",   \"PAPUA NEW GUINEA\": \"PORT MORESBY\",   \"PARAGUAY\": \"ASUNCI\u00d3N\",   \"PERU\": \"LIMA\",   \"PHILIPPINES\": \"MANILA\",   \"POLAND\": \"WARSAW\",   \"PORTUGAL\": \"LISBON\",   \"QATAR\": \"DOHA\",   \"REPUBLIC OF THE CONGO\": \"BRAZZAVILLE\",   \"ROMANIA\": \"BUCHAREST\",   \"RUSSIA\": \"MOSCOW\",   \"RWANDA\": \"KIGALI\",   \"SAINT KITTS and NEVIS\": \"BASSETERRE\",   \"SAINT LUCIA\": \"CASTRIES\",   \"SAINT VINCENT and THE GRENADINES\": \"KINGSTOWN\",   \"SAMOA\": \"APIA\",   \"SAN MARINO\": \"SAN MARINO\",   \"S\u00c3O TOM\u00c9 and PR\u00cdNCIPE\": \"S\u00c3O TOM\u00c9\",   \"SAUDI ARABIA\": \"RIYADH\",   \"SENEGAL\": \"DAKAR\",   \"SERBIA\": \"BELGRADE\",   \"SEYCHELLES\": \"VICTORIA\",   \"SIERRA LEONE\": \"FREETOWN\",   \"SINGAPORE\": \"SINGAPORE\",   \"SLOVAKIA\": \"BRATISLAVA\",   \"SLOVENIA\": \"LJUBLJANA\",   \"SOLOMON ISLANDS\": \"HONIARA\",   \"SOMALIA\": \"MOGADISHU\",   \"SOUTH AFRICA\": \"BLOEMFONTEIN / CAPE TOWN / PRETORIA\",   \"SOUTH KOREA\": \"SEOUL\",   \"SOUTH SUDAN\": \"JUBA\",   \"SPAIN\": \"MADRID\",   \"SRI LANKA\": \"COLOMBO / SRI JAYAWARDENEPURA KOTTE\",   \"SUDAN\": \"KHARTOUM\",   \"SURINAME\": \"PARAMARIBO\",   \"SWEDEN\": \"STOCKHOLM\",   \"SWITZERLAND\": \"BERN\",   \"SYRIA\": \"DAMASCUS\",   \"TAJIKISTAN\": \"DUSHANBE\",   \"TANZANIA\": \"DODOMA\",   \"THAILAND\": \"BANGKOK\",   \"TIMOR-LESTE\": \"DILI\",   \"TOGO\": \"LOM\u00c9\",   \"TONGA\": \"NUKU\u02bbALOFA\",   \"TRINIDAD and TOBAGO\": \"PORT OF SPAIN\",   \"TUNISIA\": \"TUNIS\",   \"TURKEY\": \"ANKARA\",   \"TURKMENISTAN\": \"ASHGABAT\",   \"TUVALU\": \"FUNAFUTI\",   \"UGANDA\": \"KAMPALA\",   \"UKRAINE\": \"KIEV\",   \"UNITED ARAB EMIRATES\": \"ABU DHABI\",   \"UNITED KINGDOM\": \"LONDON\",   \"UNITED STATES\": \"WASHINGTON D.C.\",   \"URUGUAY\": \"MONTEVIDEO\",   \"UZBEKISTAN\": \"TASHKENT\",   \"VANUATU\": \"PORT VILA\",   \"VATICAN CITY\": \"VATICAN CITY\",   \"VENEZUELA\": \"CARACAS\",   \"VIETNAM\": \"HANOI\",   \"YEMEN\": \"SANA'A\",   \"ZAMBIA\": \"LUSAKA\",   \"ZIMBABWE\": \"HARARE\" }\n        ";
    /**
     * All parsed pairs, in random order once construction ends; the size of this list is how many
     * questions nextQuestion can return.
     */
    public final List<StateCapital> stateCapitals;
    /**
     * Capitals in the map's iteration order, built before stateCapitals is shuffled. Being a
     * separate list, it is not reordered by that shuffle, and it is the pool that wrong answers
     * come from.
     */
    public final List<String> capitals;

    public final StateCapitalQuiz.Question nextQuestion() {
        // Once every pair has been asked, further calls throw rather than wrap around, so callers
        // must stop after stateCapitals.size() questions.
        if (this.questionIndex >= this.stateCapitals.size()) {
            throw new IndexOutOfBoundsException();
        } else {
            String state = this.stateCapitals.get(this.questionIndex).state;
            String correctAnswer = this.stateCapitals.get(this.questionIndex).capital;
            // The index advances before the choices are built, so the next call moves on to the
            // following pair.
            ++this.questionIndex;
            // Only this copy is shuffled, so the capitals field keeps its order across calls.
            List<String> shuffledCapitals = new ArrayList<>(this.capitals);
            Collections.shuffle(shuffledCapitals);
            // Four random capitals as choices; the correct one replaces the first if it is missing
            List<String> answers = new ArrayList<>(shuffledCapitals.subList(0, 4));
            if (!answers.contains(correctAnswer)) {
                // Example: if the first four are [OSLO, LIMA, ROME, BERN] and the correct answer
                // is PARIS, this gives [PARIS, LIMA, ROME, BERN]. If PARIS were already among
                // them, the list is left as it is, so there are always four choices and the
                // correct one is among them.
                answers.set(0, correctAnswer);
            }
            // Without this reshuffle, a substituted correct answer would always sit first and give
            // itself away.
            Collections.shuffle(answers);

            // correctAnswer is passed on its own so a chosen answer can be checked against it
            // without knowing its position.
            return new StateCapitalQuiz.Question(state, answers, correctAnswer);
        }
    }

    public StateCapitalQuiz() {
        Gson gson = new Gson();
        Type mapType = (new CapitalMapType()).getType();
        // CapitalMapType supplies the parameterized Map type so Gson yields String values.
        // Malformed JSON makes fromJson throw, and a null result is rejected by the check below.
        Object countryCapitals = gson.fromJson(this.countryCapitalsJson, mapType);
        Intrinsics.checkNotNullExpressionValue(countryCapitals, "gson.fromJson(countryCapitalsJson, mapType)");
        Map countryCapitalMap = (Map) countryCapitals;
        Iterable entries = (Iterable) countryCapitalMap.entrySet();
        // Sized to the map's entry count; one StateCapital is added for each entry, in the map's
        // iteration order.
        Collection<StateCapital> stateCapitalList = new ArrayList<>(countryCapitalMap.size());
        Iterator entryIterator = entries.iterator();

        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            stateCapitalList.add(new StateCapitalQuiz.StateCapital((String) entry.getKey(), (String) entry.getValue()));
        }

        // The pairs are copied into a fresh ArrayList, which Collections.shuffle can reorder in
        // place at the end of the constructor.
        this.stateCapitals = new ArrayList<>(stateCapitalList);
        Iterable<StateCapital> stateCapitalItems = this.stateCapitals;
        Collection<String> capitalList = new ArrayList<>(this.stateCapitals.size());
        Iterator<StateCapital> stateCapitalIterator = stateCapitalItems.iterator();

        while (stateCapitalIterator.hasNext()) {
            StateCapitalQuiz.StateCapital stateCapital = stateCapitalIterator.next();
            String capital = stateCapital.capital;
            capitalList.add(capital);
        }

        this.capitals = (List<String>) capitalList;
        // This shuffle runs after capitals is built, so only the question order is randomized, and
        // each new instance asks the pairs in a new random order.
        Collections.shuffle(this.stateCapitals);
    }
}
