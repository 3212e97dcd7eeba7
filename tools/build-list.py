#!/usr/bin/env python3
"""Recompute the set of sources that compile together and write the rest into pom.xml's
<excludes> (between the BUILD-LIST markers). Run after one `mvn generate-sources` (it needs the AARs
in target/aar-files); it runs tools/android-prepare.sh into a temporary folder of its own, so it
never touches target/ and several can run at once.

The set is closed: javac runs with an empty source path on the candidate files, every file with
an error leaves, and it runs again until none is left; so nothing compiled refers to a left-out file.
usage: tools/build-list.py [--check] [--errors PREFIX]
  --check: only print what would be left out; --errors: print javac's first-round errors in files
  whose path starts with PREFIX
"""
import os, re, subprocess, sys, tempfile

ROOTS = ['src/main/java', 'stubs/libs']
# copies of anonymous classes that stand inline in their outer files (see README): never built
NEVER = re.compile(r'\$')
BEGIN, END = '<!-- BUILD-LIST begin -->', '<!-- BUILD-LIST end -->'


def classpath(work):
    out = os.path.join(work, 'cp.txt')
    subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=' + out,
                    '-Dmdep.includeScope=provided'], check=True, stdout=subprocess.DEVNULL)
    jars = [j for j in open(out).read().strip().split(':') if j.endswith('.jar')]
    return ':'.join([os.path.join(work, 'classes')] + jars)


def sources(extra=()):
    files = []
    for root in ROOTS + list(extra):
        for d, _, names in os.walk(root):
            files += [os.path.join(d, n) for n in names if n.endswith('.java')]
    return sorted(files)


def main():
    top = subprocess.run(['git', 'rev-parse', '--show-toplevel'], capture_output=True, text=True).stdout.strip()
    os.chdir(top)
    out_dir = tempfile.mkdtemp()
    os.symlink(os.path.abspath('target/aar-files'), os.path.join(out_dir, 'aar-files'))
    subprocess.run(['bash', 'tools/android-prepare.sh', '.', out_dir], check=True, stdout=subprocess.DEVNULL)
    cp = classpath(out_dir)
    gen = os.path.join(out_dir, 'generated-sources/aapt')
    keep = [f for f in sources([gen]) if not NEVER.search(os.path.basename(f))]
    prefix = sys.argv[sys.argv.index('--errors') + 1] if '--errors' in sys.argv else None
    empty = tempfile.mkdtemp()
    err = re.compile(r'^(\S+\.java):\d+: error:', re.M)
    while True:
        argfile = os.path.join(out_dir, 'files.txt')
        open(argfile, 'w').write('\n'.join(keep))
        r = subprocess.run(['javac', '-nowarn', '-proc:none', '-encoding', 'UTF-8', '--release', '8',
                            '-implicit:none', '-sourcepath', empty, '-XDshould-stop.ifError=FLOW',
                            '-Xmaxerrs', '100000', '-cp', cp, '-d', os.path.join(out_dir, 'c'),
                            '@' + argfile], capture_output=True, text=True)
        bad = set(err.findall(r.stderr))
        if prefix is not None:
            for block in re.split(r'\n(?=\S+\.java:\d+: )', r.stderr):
                if block.startswith(prefix):
                    print(block)
            prefix = None
        if not bad:
            break
        print('%d files with errors, %d left' % (len(bad), len(keep) - len(bad)), file=sys.stderr)
        keep = [f for f in keep if f not in bad]
    left_out = [f for f in sources() if f not in keep]
    rel = []
    for f in left_out:
        for root in ROOTS:
            if f.startswith(root + '/'):
                rel.append(f[len(root) + 1:])
    if '--check' in sys.argv:
        print('\n'.join(rel))
        return
    pom = open('pom.xml').read()
    body = ''.join('            <exclude>%s</exclude>\n' % f for f in rel)
    pom = re.sub(re.escape(BEGIN) + '.*?' + re.escape(END),
                 BEGIN + '\n' + body + '            ' + END, pom, flags=re.S)
    open('pom.xml', 'w').write(pom)
    print('%d sources built, %d left out' % (len(keep), len(rel)))


if __name__ == '__main__':
    main()
