-- LIC_37.sql: schema and rows of the rate database asset src/main/assets/LIC_37.sqlite,
-- which data.LicenseDatabase copies into the app's databases folder and reads.
--
-- THE RATES ARE PLACEHOLDERS. The insurer's real rate tables are not available. Every rate here
-- comes from one plain formula by age, term and plan code,
--     f(age, term, plan) = 1000 / (term + 5) + age + g(plan),
--     g(plan) = (100 * plan mod 971) / 100,
-- where g, between 0 and 9.7, differs for every two codes of one table (decimal option codes and
-- rider codes included), so that no two codes share a rate at the same key and a result shows
-- which code was read. f is multiplied by a fixed scale per kind of rate (kind_scale below), so
-- that each value sits on the scale the calculators' code implies (the sizes that its rebates,
-- riders, tax and result texts expect).
-- They are not the insurer's rates: premiums computed from them are examples only.
--
-- Rebuild the asset after any change (from the repository root):
--     rm -f src/main/assets/LIC_37.sqlite && sqlite3 src/main/assets/LIC_37.sqlite < src/main/sql/LIC_37.sql
--
-- To add keys for a calculator: add one line to plan_keys per (table, plan code), at the end of
-- the list under a comment naming your topic, and rebuild. The statements that make the rows do
-- not depend on which codes are listed.

-- Key columns are typed INTEGER / REAL: the getters bind every key as text ("814", "830.8",
-- "10.0"), which matches only a column with numeric affinity. Rates are TEXT (the getters read
-- them with getString and parseDouble), at most 6 significant digits.
CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');

CREATE TABLE TBP   (Age INTEGER NOT NULL, Term INTEGER NOT NULL, Plan REAL NOT NULL, Tbp TEXT NOT NULL, PRIMARY KEY (Age, Term, Plan));
CREATE TABLE TBP2  (Age INTEGER NOT NULL, Term INTEGER NOT NULL, Plan REAL NOT NULL, Tbp TEXT NOT NULL, PRIMARY KEY (Age, Term, Plan));
CREATE TABLE STBP  (Age INTEGER NOT NULL, Term INTEGER NOT NULL, Plan REAL NOT NULL, Tbp TEXT NOT NULL, PRIMARY KEY (Age, Term, Plan));
CREATE TABLE ARKPI (Age INTEGER NOT NULL, Term INTEGER NOT NULL, Plan REAL NOT NULL, Tbp TEXT NOT NULL, PRIMARY KEY (Age, Term, Plan));
CREATE TABLE ARKSP (Age INTEGER NOT NULL, Term INTEGER NOT NULL, Plan REAL NOT NULL, Tbp TEXT NOT NULL, PRIMARY KEY (Age, Term, Plan));
CREATE TABLE ARKCH (Age INTEGER NOT NULL, Term INTEGER NOT NULL, Plan REAL NOT NULL, Tbp TEXT NOT NULL, PRIMARY KEY (Age, Term, Plan));
CREATE TABLE ATBP  (Age INTEGER NOT NULL, Term INTEGER NOT NULL, Plan REAL NOT NULL,
  TbpY TEXT NOT NULL, TbpQ TEXT NOT NULL, TbpM TEXT NOT NULL, TbpH TEXT NOT NULL, PRIMARY KEY (Age, Term, Plan));
CREATE TABLE sp    (Age INTEGER NOT NULL, Plan REAL NOT NULL,
  Yly TEXT NOT NULL, Qly TEXT NOT NULL, Mly TEXT NOT NULL, Hly TEXT NOT NULL, PRIMARY KEY (Age, Plan));
-- SDTBP: one rate column per second age, 20-29 and 40-85 (no 30-39 group, as in the getters)
CREATE TABLE SDTBP (Age INTEGER NOT NULL, Term INTEGER NOT NULL, Plan REAL NOT NULL,
  TbpTZ TEXT NOT NULL,
  TbpTO TEXT NOT NULL,
  TbpTT TEXT NOT NULL,
  TbpTTh TEXT NOT NULL,
  TbpTF TEXT NOT NULL,
  TbpTFi TEXT NOT NULL,
  TbpTS TEXT NOT NULL,
  TbpTSe TEXT NOT NULL,
  TbpTE TEXT NOT NULL,
  TbpTN TEXT NOT NULL,
  TbpFZ TEXT NOT NULL,
  TbpFO TEXT NOT NULL,
  TbpFT TEXT NOT NULL,
  TbpFTh TEXT NOT NULL,
  TbpFF TEXT NOT NULL,
  TbpFFi TEXT NOT NULL,
  TbpFS TEXT NOT NULL,
  TbpFSe TEXT NOT NULL,
  TbpFE TEXT NOT NULL,
  TbpFN TEXT NOT NULL,
  TbpFiZ TEXT NOT NULL,
  TbpFiO TEXT NOT NULL,
  TbpFiT TEXT NOT NULL,
  TbpFiTh TEXT NOT NULL,
  TbpFiF TEXT NOT NULL,
  TbpFiFi TEXT NOT NULL,
  TbpFiS TEXT NOT NULL,
  TbpFiSe TEXT NOT NULL,
  TbpFiE TEXT NOT NULL,
  TbpFiN TEXT NOT NULL,
  TbpSZ TEXT NOT NULL,
  TbpSO TEXT NOT NULL,
  TbpST TEXT NOT NULL,
  TbpSTh TEXT NOT NULL,
  TbpSF TEXT NOT NULL,
  TbpSFi TEXT NOT NULL,
  TbpSS TEXT NOT NULL,
  TbpSSe TEXT NOT NULL,
  TbpSE TEXT NOT NULL,
  TbpSN TEXT NOT NULL,
  TbpSeZ TEXT NOT NULL,
  TbpSeO TEXT NOT NULL,
  TbpSeT TEXT NOT NULL,
  TbpSeTh TEXT NOT NULL,
  TbpSeF TEXT NOT NULL,
  TbpSeFi TEXT NOT NULL,
  TbpSeS TEXT NOT NULL,
  TbpSeSe TEXT NOT NULL,
  TbpSeE TEXT NOT NULL,
  TbpSeN TEXT NOT NULL,
  TbpEZ TEXT NOT NULL,
  TbpEO TEXT NOT NULL,
  TbpET TEXT NOT NULL,
  TbpETh TEXT NOT NULL,
  TbpEF TEXT NOT NULL,
  TbpEFi TEXT NOT NULL,
  PRIMARY KEY (Age, Term, Plan));

-- Scale per kind: y for single-rate tables and the yearly column, h / q / m for the other modes.
CREATE TABLE kind_scale (kind TEXT PRIMARY KEY, y REAL NOT NULL, h REAL, q REAL, m REAL);
INSERT INTO kind_scale VALUES
  ('regular',    1,      NULL,   NULL,  NULL),   -- regular premium per 1000 S.A., about 30-115
  ('single',     8,      NULL,   NULL,  NULL),   -- single premium per 1000 S.A., a few hundred
  ('limited',    2,      NULL,   NULL,  NULL),   -- short limited-pay premium per 1000 S.A., 100-250
  ('accident',   0.015,  NULL,   NULL,  NULL),   -- 5xxx accident benefit rider per 1000, about 1
  ('term_rider', 0.05,   NULL,   NULL,  NULL),   -- 1xxx term rider per 1000, 1.5-6
  ('pwb',        0.05,   NULL,   NULL,  NULL),   -- 3xxx premium waiver, a percentage, 1.5-5
  ('adb',        0.015,  NULL,   NULL,  NULL),   -- 98xxx / 9845 accidental death benefit per 1000, about 1
  ('annuity_y',  0.23,   NULL,   NULL,  NULL),   -- 1189.1 yearly annuity per 1000, about 60
  ('annuity_h',  0.228,  NULL,   NULL,  NULL),   -- 1189.2 half-yearly, annual figure (the code divides by 2)
  ('annuity_q',  0.227,  NULL,   NULL,  NULL),   -- 1189.4 quarterly, annual figure (divided by 4)
  ('annuity_m',  0.225,  NULL,   NULL,  NULL),   -- 1189.12 monthly, annual figure (divided by 12)
  ('cancer',     0.03,   NULL,   NULL,  NULL),   -- cancer cover per 1000 S.A., about 2
  ('ark_pi',     3,      NULL,   NULL,  NULL),   -- health principal insured per 1000 hospital cash, 550-800
  ('ark_sp',     2,      NULL,   NULL,  NULL),   -- health spouse / parent per 1000 hospital cash, 370-530
  ('ark_ch',     1,      NULL,   NULL,  NULL),   -- health child per 1000 hospital cash, about 200
  -- ATBP term plan, premium per 1000 S.A.: yearly, and per instalment half-yearly / quarterly / monthly
  ('term_mode',  0.05,   0.0255, 0.013, 0.0044),
  -- sp annuity per 1000 per mode (annual figures, as for 1189.x), from f(age, 0, plan)
  ('annuity_mode', 0.23, 0.228,  0.227, 0.225),
  -- SDTBP deferred annuity per 1000 a year: Term is the deferment, column Tbp<XY> the age at
  -- vesting XY (fragments.PremiumCalcFragment reads column Age + Term); each is f((Age + XY) / 2, Term, plan) * y
  ('annuity',    0.23,   NULL,   NULL,  NULL);

-- One line per (table, plan code): the rectangle of Age and Term keys that gets rows.
-- Age and Term are the columns the key goes into, even where the caller puts something else
-- there (proposer band 1-7 for 3xxx, 70 - age for 9845, gender 0/1 for ARK, PPT for 845).
-- For sp the term range is ignored (that table has no Term).
CREATE TABLE plan_keys (tbl TEXT NOT NULL, plan REAL NOT NULL, age_lo INTEGER NOT NULL, age_hi INTEGER NOT NULL,
  term_lo INTEGER NOT NULL, term_hi INTEGER NOT NULL, kind TEXT NOT NULL REFERENCES kind_scale (kind),
  PRIMARY KEY (tbl, plan));

-- plan comparison (PlanCompareActivity) and the money-back screens that share its codes
INSERT INTO plan_keys VALUES ('TBP', 814,     8, 55, 12, 35, 'regular');
INSERT INTO plan_keys VALUES ('TBP', 815,    18, 50, 15, 35, 'regular');
INSERT INTO plan_keys VALUES ('TBP', 827,     8, 55, 10, 20, 'regular');
INSERT INTO plan_keys VALUES ('TBP', 817,     0, 65, 10, 25, 'single');
INSERT INTO plan_keys VALUES ('TBP', 830.8,  18, 59, 12, 21, 'regular');
INSERT INTO plan_keys VALUES ('TBP', 830.9,  18, 62, 12, 21, 'regular');
INSERT INTO plan_keys VALUES ('TBP', 833,    18, 50, 13, 25, 'regular');
INSERT INTO plan_keys VALUES ('TBP', 836.1,   8, 59, 16, 16, 'regular');
INSERT INTO plan_keys VALUES ('TBP', 836.15,  8, 54, 21, 21, 'regular');
INSERT INTO plan_keys VALUES ('TBP', 836.16,  8, 50, 25, 25, 'regular');
INSERT INTO plan_keys VALUES ('TBP', 838,    12, 45, 12, 20, 'regular');
INSERT INTO plan_keys VALUES ('TBP', 820,    13, 50, 20, 20, 'regular');
INSERT INTO plan_keys VALUES ('TBP', 821,    13, 45, 25, 25, 'regular');
INSERT INTO plan_keys VALUES ('TBP', 841,    14, 50, 16, 24, 'regular');
INSERT INTO plan_keys VALUES ('TBP', 816,    15, 66,  9, 15, 'single');
INSERT INTO plan_keys VALUES ('TBP', 832,     0, 12, 25, 25, 'regular');
INSERT INTO plan_keys VALUES ('TBP', 834.1,   0, 12, 25, 25, 'regular');
-- money back riders and options (o.AnnuityFragment)
INSERT INTO plan_keys VALUES ('TBP', 834.2,   0, 12, 25, 25, 'regular');
INSERT INTO plan_keys VALUES ('TBP', 834.3,   0, 12, 25, 25, 'regular');
INSERT INTO plan_keys VALUES ('TBP', 834.4,   0, 12, 25, 25, 'regular');
INSERT INTO plan_keys VALUES ('TBP', 5816,   15, 50,  9, 15, 'accident');
INSERT INTO plan_keys VALUES ('TBP', 847,    18, 55, 14, 20, 'regular');
INSERT INTO plan_keys VALUES ('TBP', 5847,   18, 55, 14, 20, 'accident');
INSERT INTO plan_keys VALUES ('TBP', 1847,   18, 55, 14, 20, 'term_rider');
INSERT INTO plan_keys VALUES ('TBP', 848,     8, 55, 14, 20, 'regular');
INSERT INTO plan_keys VALUES ('TBP', 5848,    8, 55, 14, 20, 'accident');
INSERT INTO plan_keys VALUES ('TBP', 1848,    8, 55, 14, 20, 'term_rider');
INSERT INTO plan_keys VALUES ('TBP', 3848,    1,  7, 10, 16, 'pwb');
INSERT INTO plan_keys VALUES ('TBP', 5821,   13, 45, 25, 25, 'accident');
INSERT INTO plan_keys VALUES ('TBP', 1821,   13, 45, 25, 25, 'term_rider');
INSERT INTO plan_keys VALUES ('TBP', 5820,   13, 50, 20, 20, 'accident');
INSERT INTO plan_keys VALUES ('TBP', 1820,   13, 50, 20, 20, 'term_rider');
INSERT INTO plan_keys VALUES ('TBP', 3832,    1,  7, 13, 25, 'pwb');
INSERT INTO plan_keys VALUES ('TBP', 3834,    1,  7,  8, 20, 'pwb');
-- whole life (o.InsuranceCalcFragment)
INSERT INTO plan_keys VALUES ('TBP', 845,     0, 55, 15, 30, 'regular');
INSERT INTO plan_keys VALUES ('TBP', 9845,   15, 70, 15, 30, 'adb');
INSERT INTO plan_keys VALUES ('TBP', 1845,    0, 55, 15, 30, 'term_rider');
INSERT INTO plan_keys VALUES ('TBP', 3845,    1,  7,  7, 25, 'pwb');
-- savings (o/BachatPlusFragment)
INSERT INTO plan_keys VALUES ('TBP', 86111,   0, 44, 10, 25, 'single');
INSERT INTO plan_keys VALUES ('TBP', 86112,   0, 70, 10, 25, 'single');
INSERT INTO plan_keys VALUES ('TBP', 86121,   0, 60, 10, 25, 'limited');
INSERT INTO plan_keys VALUES ('TBP', 86122,  40, 65, 10, 25, 'limited');
INSERT INTO plan_keys VALUES ('TBP', 18611,   0, 70, 10, 25, 'term_rider');
INSERT INTO plan_keys VALUES ('TBP', 18612,   0, 65, 10, 25, 'term_rider');
INSERT INTO plan_keys VALUES ('TBP', 98611,   1,  1,  0, 25, 'adb');
INSERT INTO plan_keys VALUES ('TBP', 98612,   5,  5,  0, 25, 'adb');
-- single premium (fragments.SinglePremiumFragment); 1189.x Age is the pension age, from 30
INSERT INTO plan_keys VALUES ('TBP', 818.1,  20, 60,  5, 35, 'single');
INSERT INTO plan_keys VALUES ('TBP', 1189.1, 30, 80,  0,  0, 'annuity_y');
INSERT INTO plan_keys VALUES ('TBP', 1189.2, 30, 80,  0,  0, 'annuity_h');
INSERT INTO plan_keys VALUES ('TBP', 1189.4, 30, 80,  0,  0, 'annuity_q');
INSERT INTO plan_keys VALUES ('TBP', 1189.12,30, 80,  0,  0, 'annuity_m');
-- health (common.PremiumCalcFragment2): cancer in TBP2; ARK Term is gender (1 male, 0 female), 0 for children
INSERT INTO plan_keys VALUES ('TBP2', 10905, 20, 65, 10, 30, 'cancer');
INSERT INTO plan_keys VALUES ('TBP2', 11905, 20, 65, 10, 30, 'cancer');
INSERT INTO plan_keys VALUES ('TBP2', 20905, 20, 65, 10, 30, 'cancer');
INSERT INTO plan_keys VALUES ('TBP2', 21905, 20, 65, 10, 30, 'cancer');
INSERT INTO plan_keys VALUES ('ARKPI', 906,  18, 65,  0,  1, 'ark_pi');
INSERT INTO plan_keys VALUES ('ARKSP', 906,  18, 65,  0,  1, 'ark_sp');
INSERT INTO plan_keys VALUES ('ARKCH', 906,   0, 20,  0,  0, 'ark_ch');
-- single premium 846 (the code does not range-check its term: rows for the terms its form offers, 5 to 30)
INSERT INTO plan_keys VALUES ('TBP', 846,     6, 47,  5, 30, 'single');

-- endowment (common.PremiumCalcFragment1): the plans PlanCompareActivity does not price, on 814's limits
INSERT INTO plan_keys VALUES ('TBP', 843,     8, 55, 12, 35, 'regular');
INSERT INTO plan_keys VALUES ('TBP', 844,     8, 55, 12, 35, 'regular');
INSERT INTO plan_keys VALUES ('TBP', 851,     8, 55, 12, 35, 'regular');
INSERT INTO plan_keys VALUES ('TBP', 853,     8, 55, 12, 35, 'regular');
INSERT INTO plan_keys VALUES ('TBP', 860,     8, 55, 12, 35, 'regular');

-- term plans (o.PremiumFragment): ATBP, entry age 18-55 for 822 and 18-65 for the others, term 10-35
INSERT INTO plan_keys VALUES ('ATBP', 822,  18, 55, 10, 35, 'term_mode');
INSERT INTO plan_keys VALUES ('ATBP', 823,  18, 65, 10, 35, 'term_mode');
INSERT INTO plan_keys VALUES ('ATBP', 855,  18, 65, 10, 35, 'term_mode');
INSERT INTO plan_keys VALUES ('ATBP', 859,  18, 65, 10, 35, 'term_mode');

-- annuity (fragments.PremiumCalcFragment): sp by entry age for the immediate plans; SDTBP by entry
-- age and deferment (Term) for the deferred plans 818 and 256, Plan bound as "818.0"
INSERT INTO plan_keys VALUES ('sp', 189,     30,100,  0,  0, 'annuity_mode');
INSERT INTO plan_keys VALUES ('sp', 842,     61,100,  0,  0, 'annuity_mode');
INSERT INTO plan_keys VALUES ('sp', 862,     40, 80,  0,  0, 'annuity_mode');
INSERT INTO plan_keys VALUES ('SDTBP', 818,  20, 58,  5, 35, 'annuity');
INSERT INTO plan_keys VALUES ('SDTBP', 256,  30, 79,  1, 20, 'annuity');

-- Rows. Every (Age, Term) of each plan_keys rectangle, rate = scale * f(Age, Term, plan).
CREATE TABLE grid AS
WITH RECURSIVE n(x) AS (SELECT -30 UNION ALL SELECT x + 1 FROM n WHERE x < 120),
  coded AS (SELECT *, (CAST(ROUND(plan * 100) AS INTEGER) % 971) / 100.0 AS g FROM plan_keys)
SELECT k.tbl AS tbl, k.plan AS plan, a.x AS Age, t.x AS Term,
       1000.0 / (t.x + 5) + a.x + k.g AS f, k.g AS g, s.y AS y, s.h AS h, s.q AS q, s.m AS m
FROM coded k
JOIN kind_scale s ON s.kind = k.kind
JOIN n a ON a.x BETWEEN k.age_lo AND k.age_hi
JOIN n t ON t.x BETWEEN k.term_lo AND k.term_hi;

INSERT INTO TBP   SELECT Age, Term, plan, printf('%.6g', y * f) FROM grid WHERE tbl = 'TBP';
INSERT INTO TBP2  SELECT Age, Term, plan, printf('%.6g', y * f) FROM grid WHERE tbl = 'TBP2';
INSERT INTO STBP  SELECT Age, Term, plan, printf('%.6g', y * f) FROM grid WHERE tbl = 'STBP';
INSERT INTO ARKPI SELECT Age, Term, plan, printf('%.6g', y * f) FROM grid WHERE tbl = 'ARKPI';
INSERT INTO ARKSP SELECT Age, Term, plan, printf('%.6g', y * f) FROM grid WHERE tbl = 'ARKSP';
INSERT INTO ARKCH SELECT Age, Term, plan, printf('%.6g', y * f) FROM grid WHERE tbl = 'ARKCH';
INSERT INTO ATBP (Age, Term, Plan, TbpY, TbpH, TbpQ, TbpM)
  SELECT Age, Term, plan, printf('%.6g', y * f), printf('%.6g', h * f), printf('%.6g', q * f), printf('%.6g', m * f)
  FROM grid WHERE tbl = 'ATBP';
-- sp has no Term: one row per age, rate from f(Age, 0, plan)
INSERT INTO sp (Age, Plan, Yly, Hly, Qly, Mly)
  SELECT Age, plan, printf('%.6g', y * (200.0 + Age + g)), printf('%.6g', h * (200.0 + Age + g)),
         printf('%.6g', q * (200.0 + Age + g)), printf('%.6g', m * (200.0 + Age + g))
  FROM grid WHERE tbl = 'sp' GROUP BY Age, plan;
-- SDTBP: column Tbp<XY> holds y * f((Age + XY) / 2, Term, plan)
INSERT INTO SDTBP (Age, Term, Plan, TbpTZ, TbpTO, TbpTT, TbpTTh, TbpTF, TbpTFi, TbpTS, TbpTSe, TbpTE, TbpTN, TbpFZ, TbpFO, TbpFT, TbpFTh, TbpFF, TbpFFi, TbpFS, TbpFSe, TbpFE, TbpFN, TbpFiZ, TbpFiO, TbpFiT, TbpFiTh, TbpFiF, TbpFiFi, TbpFiS, TbpFiSe, TbpFiE, TbpFiN, TbpSZ, TbpSO, TbpST, TbpSTh, TbpSF, TbpSFi, TbpSS, TbpSSe, TbpSE, TbpSN, TbpSeZ, TbpSeO, TbpSeT, TbpSeTh, TbpSeF, TbpSeFi, TbpSeS, TbpSeSe, TbpSeE, TbpSeN, TbpEZ, TbpEO, TbpET, TbpETh, TbpEF, TbpEFi)
  SELECT a.Age, a.Term, a.plan,
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 20) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 21) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 22) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 23) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 24) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 25) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 26) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 27) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 28) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 29) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 40) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 41) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 42) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 43) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 44) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 45) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 46) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 47) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 48) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 49) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 50) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 51) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 52) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 53) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 54) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 55) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 56) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 57) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 58) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 59) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 60) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 61) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 62) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 63) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 64) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 65) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 66) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 67) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 68) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 69) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 70) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 71) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 72) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 73) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 74) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 75) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 76) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 77) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 78) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 79) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 80) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 81) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 82) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 83) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 84) / 2.0 + a.g)),
  printf('%.6g', a.y * (1000.0 / (a.Term + 5) + (a.Age + 85) / 2.0 + a.g))
  FROM grid a WHERE a.tbl = 'SDTBP';

DROP TABLE grid;
DROP TABLE plan_keys;
DROP TABLE kind_scale;
VACUUM;
